/*
 * Wraps the loading screen's views: a frame container, a logo image and a Material circular
 * progress indicator, kept under a ConstraintLayout root that getRoot returns.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class LoadingBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final FrameLayout loadingContainer;

  @NonNull public final ImageView loadingLogo;

  @NonNull public final CircularProgressIndicator progressIndicator;

  /**
   * headerRow, contentColumn, the ProgressBar and the load TextView are required but not kept, so
   * code that needs that progress bar or text cannot reach it through this binding.
   */
  public LoadingBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FrameLayout loadingContainer,
      @NonNull ImageView loadingLogo,
      @NonNull LinearLayout headerRow,
      @NonNull LinearLayout contentColumn,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull ProgressBar loadProgress,
      @NonNull TextView loadText) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.loadingLogo = loadingLogo;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
