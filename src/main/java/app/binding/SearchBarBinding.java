/*
 * Holds the views of a search bar: a row LinearLayout and a chevron icon inside a FrameLayout
 * root. All three constructor arguments are stored as given, and getRoot returns the FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  @NonNull public final LinearLayout rowLayout;

  @NonNull public final ImageView chevronIcon;

  public SearchBarBinding(
      @NonNull FrameLayout rootView, @NonNull LinearLayout rowLayout, @NonNull ImageView chevronIcon) {
    this.rootView = rootView;
    this.rowLayout = rowLayout;
    this.chevronIcon = chevronIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
