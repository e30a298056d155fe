/*
 * Log item titled by R.string.aq whose values are either a flag-only result or a formatted
 * duration. It adds the class simple name to the report content.
 */
package items;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;

import app.ads.AdRequest2;

import com.belvedex.max.R;

import report.ContentBuilder;

import java.util.Arrays;
import java.util.List;

/**
 * Represents a time-based log item.
 */
public class TimeItem extends BaseItem {

  public final AdRequest2.ClassNameHolder info;
  public final boolean flag;
  public final long duration;

  public TimeItem(
      @NonNull AdRequest2 context,
      AdRequest2.ClassNameHolder info,
      boolean flag,
      long duration) {
    super(context, R.string.aq);
    this.info = info;
    this.flag = flag;
    this.duration = duration;
  }

  @Override
  public List<String> getValues() {
    // When flag is true, the first value is null (Arrays.asList accepts null elements) and no
    // duration is formatted. Otherwise the pairs (5, 5f) and (15, 1f) act as break-off points in
    // seconds, each with its precision in seconds, as DurationFormatter documents.
    return flag
        ? Arrays.asList(null, String.valueOf(true))
        : Arrays.asList(new DurationFormatter()
            .format(duration,
                Arrays.asList(new Pair<>(5, 5f), new Pair<>(15, 1f))
            ),
            String.valueOf(false));
  }

  @Override
  public void populate(@NonNull Context context, @NonNull ContentBuilder builder) {
    super.populate(context, builder);
    // info must be non-null or this throws NullPointerException.
    builder.setClassName(info.getSimpleName());
  }
}
