/*
 * Holds the views of one day item: a weather icon, a trend icon and date, high and low text views,
 * all under a ConstraintLayout root. Every constructor argument is stored unchanged, and getRoot
 * returns the root for the caller to attach.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemDayBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView icon;

  @NonNull public final ImageView trendIcon;

  @NonNull public final TextView dateText;

  @NonNull public final TextView highText;

  @NonNull public final TextView lowText;

  public ItemDayBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView icon,
      @NonNull ImageView trendIcon,
      @NonNull TextView dateText,
      @NonNull TextView highText,
      @NonNull TextView lowText) {
    this.rootView = rootView;
    this.icon = icon;
    this.trendIcon = trendIcon;
    this.dateText = dateText;
    this.highText = highText;
    this.lowText = lowText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
