/*
 * Wraps a FrameLayout root with one inner FrameLayout, giving typed access to the inner frame
 * while getRoot returns the outer one.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class PlaceholderBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  @NonNull public final FrameLayout innerFrame;

  public PlaceholderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout innerFrame) {
    this.rootView = rootView;
    this.innerFrame = innerFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
