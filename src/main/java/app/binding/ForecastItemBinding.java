package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.belvedex.max.R;

import layoutbinding.ChildViews;
import layoutbinding.LayoutBinding;
import text.TextSource;

public final class ForecastItemBinding implements LayoutBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView maxTempText;

  @NonNull public final TextView minTempText;

  @NonNull public final TextView descText;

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

    int id;
    missingId:
    {
      id = R.id.ja;
      Guideline centerLine = (Guideline) ChildViews.findById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.l8;
      ImageView topLeftIcon = (ImageView) ChildViews.findById(rootView, id);
      if (topLeftIcon == null) {
        break missingId;
      }

      id = R.id.m_;
      ImageView topRightArrowIcon = (ImageView) ChildViews.findById(rootView, id);
      if (topRightArrowIcon == null) {
        break missingId;
      }

      id = R.id.ma;
      ImageView leftFlagIcon = (ImageView) ChildViews.findById(rootView, id);
      if (leftFlagIcon == null) {
        break missingId;
      }

      id = R.id.a2t;
      TextView maxTempText = (TextView) ChildViews.findById(rootView, id);
      if (maxTempText == null) {
        break missingId;
      }

      id = R.id.a3b;
      TextView minTempText = (TextView) ChildViews.findById(rootView, id);
      if (minTempText == null) {
        break missingId;
      }

      id = R.id.a3c;
      TextView descText = (TextView) ChildViews.findById(rootView, id);
      if (descText == null) {
        break missingId;
      }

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
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(TextSource.get("").concat(missingId));
  }
}
