/*
 * Binds a forecast row by finding each child view by resource ID and wrapping the results in one
 * object. bind makes seven lookups in a fixed order, and the first one that returns null ends the
 * walk and throws; the exception message names the ID that failed. Only the root and three text
 * views are kept as fields, while the guideline and three image views are only checked for
 * presence.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.belvedex.max.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import strings.StringDecoder;

public final class ForecastItemBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView maxTempText;

  @NonNull public final TextView minTempText;

  @NonNull public final TextView descText;

  /**
   * Only the root and three text views are stored; the other four parameters are required but
   * dropped after construction.
   */
  public ForecastItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Guideline centerLine,
      @NonNull ImageView topLeftIcon,
      @NonNull ImageView topRightArrowIcon,
      @NonNull ImageView leftFlagIcon,
      @NonNull TextView maxTempText,
      @NonNull TextView minTempText,
      @NonNull TextView descText) {
    this.rootView = rootView;
    this.maxTempText = maxTempText;
    this.minTempText = minTempText;
    this.descText = descText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastItemBinding bind(@NonNull View rootView) {

    // id always holds the ID of the lookup in progress, so after a break it identifies exactly the
    // view that was missing.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception
    // below; the block cannot end normally because its last statement returns.
    missingId:
    {
      id = R.id.ja;
      Guideline centerLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.l8;
      ImageView topLeftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topLeftIcon == null) {
        break missingId;
      }

      id = R.id.m_;
      ImageView topRightArrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topRightArrowIcon == null) {
        break missingId;
      }

      id = R.id.ma;
      ImageView leftFlagIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftFlagIcon == null) {
        break missingId;
      }

      id = R.id.a2t;
      TextView maxTempText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maxTempText == null) {
        break missingId;
      }

      id = R.id.a3b;
      TextView minTempText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minTempText == null) {
        break missingId;
      }

      id = R.id.a3c;
      TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // The cast assumes the given root is a ConstraintLayout; any other view type throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new ForecastItemBinding(
          (ConstraintLayout) rootView,
          centerLine,
          topLeftIcon,
          topRightArrowIcon,
          leftFlagIcon,
          maxTempText,
          minTempText,
          descText);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, which is
    // appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
