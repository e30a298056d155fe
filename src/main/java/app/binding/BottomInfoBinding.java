/*
 * Holds typed references to the views of one inflated layout under a ConstraintLayout root,
 * including two nested bindings for included sub-layouts; getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

public final class BottomInfoBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView titleText;

  @NonNull public final RelativePanelBinding iconInclude;

  @NonNull public final SideBarBinding sideBar;

  /**
   * The Guideline and header LinearLayout are required by the signature but not stored, so callers
   * cannot reach them through this object.
   */
  public BottomInfoBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Guideline centerLine,
      @NonNull LinearLayout headerRow,
      @NonNull TextView titleText,
      @NonNull RelativePanelBinding iconInclude,
      @NonNull SideBarBinding sideBar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconInclude = iconInclude;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
