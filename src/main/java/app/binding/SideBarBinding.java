package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import layoutbinding.LayoutBinding;

public final class SideBarBinding implements LayoutBinding {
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
