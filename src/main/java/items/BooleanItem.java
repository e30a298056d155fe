/*
 * Log item titled by R.string.aw whose only value is its flag as the string "true" or "false".
 */
package items;

import com.belvedex.max.R;

import app.ads.AdRequest2;

import java.util.Collections;
import java.util.List;

/**
 * Represents a boolean log item.
 */
public class BooleanItem extends BaseItem {
  public final boolean flag;

  public BooleanItem(AdRequest2 context, boolean flag) {
    super(context, R.string.aw);
    this.flag = flag;
  }

  @Override
  public List<String> getValues() {
    return Collections.singletonList(String.valueOf(flag));
  }
}
