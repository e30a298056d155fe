/*
 * Log item titled by R.string.au that adds timing details and a class name to the base item. Its
 * message appends the label, index and class simple name. Its report content adds the duration,
 * label and class name.
 */
package items;

import android.content.Context;

import androidx.annotation.NonNull;

import app.ads.AdRequest2;

import com.belvedex.max.R;

import report.ContentBuilder;

import strings.StringDecoder;

import java.util.Arrays;

public class PlatformErrorItem extends BaseItem {

  public final AdRequest2.ClassNameHolder info;
  public final AdRequest2.AdTiming details;

  public PlatformErrorItem(@NonNull AdRequest2 context, AdRequest2.ClassNameHolder info, AdRequest2.AdTiming details) {
    super(context, R.string.au);
    this.info = info;
    this.details = details;
  }

  @Override
  public String getMessage() {
    // The appended part uses the same decoded string as both delimiter and prefix. So it starts
    // with the separator and continues the base message directly.
    return super.getMessage() +
        joinValues(Arrays.asList(
            details.label,
            String.valueOf(details.index),
            info.getSimpleName()),
            StringDecoder.decode("tg=="),
            StringDecoder.decode("tg=="));
  }

  @Override
  public void populate(@NonNull Context context, @NonNull ContentBuilder builder) {
    super.populate(context, builder);
    // Both details and info must be non-null here and in getMessage.
    builder.setDuration(String.valueOf(details.getDurationMillis()));
    builder.setLabel(details.label);
    builder.setClassName(info.getSimpleName());
  }
}
