/*
 * Log item titled by R.string.ar whose values hold only its flag. Its string value is reported
 * through an ErrorDescriptor of code 0 under the key error.
 */
package items;

import androidx.annotation.NonNull;

import app.ads.AdRequest2;

import com.belvedex.max.R;

import logging.ItemType;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class StringDetailItem extends BaseItem {

  public final String value;
  public final boolean flag;

  public StringDetailItem(
      @NonNull AdRequest2 context,
      String value,
      boolean flag) {
    super(context, R.string.ar);
    this.value = value;
    this.flag = flag;
  }

  @Override
  public List<String> getValues() {
    // The value field is not in this list; it reaches output only through createDescriptor.
    return Collections.singletonList(String.valueOf(flag));
  }

  @Override
  public ItemType.Descriptor createDescriptor() {
    return new ErrorDescriptor(value);
  }

  public static class ErrorDescriptor implements ItemType.Descriptor {

    @SerializedName("error") private final String message;

    public ErrorDescriptor(String message) {
      this.message = message;
    }

    @Override
    public int getCode() {
      return 0;
    }
  }
}
