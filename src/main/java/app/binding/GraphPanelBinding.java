/*
 * Groups the views of a graph panel: a frame container, two icons, a custom GraphState view and a
 * WebView, all under a ConstraintLayout root that getRoot returns.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvedex.max.func.GraphState;

import androidx.viewbinding.ViewBinding;

public final class GraphPanelBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final FrameLayout graphContainer;

  @NonNull public final ImageView iconLeft;

  @NonNull public final ImageView iconRight;

  @NonNull public final GraphState graphState;

  @NonNull public final WebView webView;

  /**
   * The graphRow LinearLayout is required but not kept, so only six of the seven view parameters
   * become fields; the rest are copied one-to-one by name.
   */
  public GraphPanelBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FrameLayout graphContainer,
      @NonNull ImageView iconLeft,
      @NonNull ImageView iconRight,
      @NonNull LinearLayout graphRow,
      @NonNull GraphState graphState,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.graphContainer = graphContainer;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.graphState = graphState;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
