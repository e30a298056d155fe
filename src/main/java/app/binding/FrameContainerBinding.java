/*
 * Wraps a ConstraintLayout root and the single FrameLayout inside it, giving typed access to that
 * frame; getRoot returns the ConstraintLayout, and both constructor arguments are stored
 * unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameContainerBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final FrameLayout frameContainer;

  public FrameContainerBinding(
      @NonNull ConstraintLayout rootView, @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
