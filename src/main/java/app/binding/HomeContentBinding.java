/*
 * Collects the home screen's views under one ConstraintLayout root: a background image, a content
 * frame, a header layout, forecast and hourly rows, two TemperatureLine views, a forecast card and
 * a horizontal scroller. Callers reach each view through these final fields instead of repeated
 * lookups, and getRoot returns the root so the whole tree can be attached to a parent or window.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvedex.max.func.TemperatureLine;

import androidx.viewbinding.ViewBinding;

public final class HomeContentBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView backgroundImage;

  @NonNull public final FrameLayout contentFrame;

  @NonNull public final ConstraintLayout headerLayout;

  @NonNull public final LinearLayout forecastRow;

  @NonNull public final LinearLayout hourlyRow;

  @NonNull public final TemperatureLine tempLineHigh;

  @NonNull public final TemperatureLine tempLineLow;

  @NonNull public final CardView forecastCard;

  @NonNull public final HorizontalScrollView hourlyScroll;

  /**
   * Of the thirteen parameters, locationRow, snapshotRow and headerRow are not stored; the other
   * ten map one-to-one onto the fields of the same name.
   */
  public HomeContentBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage,
      @NonNull FrameLayout contentFrame,
      @NonNull ConstraintLayout headerLayout,
      @NonNull LinearLayout locationRow,
      @NonNull LinearLayout forecastRow,
      @NonNull LinearLayout snapshotRow,
      @NonNull LinearLayout hourlyRow,
      @NonNull TemperatureLine tempLineHigh,
      @NonNull TemperatureLine tempLineLow,
      @NonNull CardView forecastCard,
      @NonNull HorizontalScrollView hourlyScroll,
      @NonNull LinearLayout headerRow) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.contentFrame = contentFrame;
    this.headerLayout = headerLayout;
    this.forecastRow = forecastRow;
    this.hourlyRow = hourlyRow;
    this.tempLineHigh = tempLineHigh;
    this.tempLineLow = tempLineLow;
    this.forecastCard = forecastCard;
    this.hourlyScroll = hourlyScroll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
