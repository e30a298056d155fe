/*
 * Exposes three frame-and-icon pairs under a ConstraintLayout root; the first, second and third
 * fields take the A, B and C arguments in that order, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ThreeFrameBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final FrameLayout firstFrame;

  @NonNull public final ImageView firstIcon;

  @NonNull public final FrameLayout secondFrame;

  @NonNull public final ImageView secondIcon;

  @NonNull public final FrameLayout thirdFrame;

  @NonNull public final ImageView thirdIcon;

  /**
   * iconRow is required but not kept. Because the frames and icons share types, swapping two
   * arguments still compiles and silently swaps which frame or icon a field refers to.
   */
  public ThreeFrameBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameA,
      @NonNull ImageView iconA,
      @NonNull FrameLayout frameB,
      @NonNull ImageView iconB,
      @NonNull FrameLayout frameC,
      @NonNull ImageView iconC,
      @NonNull LinearLayout iconRow) {
    this.rootView = rootView;
    this.firstFrame = frameA;
    this.firstIcon = iconA;
    this.secondFrame = frameB;
    this.secondIcon = iconB;
    this.thirdFrame = frameC;
    this.thirdIcon = iconC;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
