/*
 * Wraps a RelativeLayout root and one inner RelativeLayout, exposing the inner layout as a field;
 * BottomInfoBinding holds one of these as its sideBar.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class SideBarBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootView;

  @NonNull public final RelativeLayout innerLayout;

  public SideBarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout innerLayout) {
    this.rootView = rootView;
    this.innerLayout = innerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
