/*
 * Ties together a storm detail screen: a CoordinatorLayout root, a FrameLayout container, a
 * StormDetailPanel, a GraphState and an AppCompatTextView title. The constructor stores these in
 * final fields, and getRoot returns the coordinator root, so the whole screen is attached through
 * it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.belvedex.max.func.GraphState;
import com.belvedex.max.func.StormDetailPanel;

/**
 * Binding for the storm detail view.
 */
public final class StormDetailBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final StormDetailPanel detailPanel;

    /**
     * graph is typed as GraphState rather than a plain View, so callers can use its own methods
     * directly without a cast.
     */
    @NonNull
    public final GraphState graph;

    @NonNull
    public final AppCompatTextView title;

    public StormDetailBinding(
            @NonNull CoordinatorLayout root,
            @NonNull FrameLayout container,
            @NonNull FragmentContainerView graphContainer,
            @NonNull StormDetailPanel detailPanel,
            @NonNull GraphState graph,
            @NonNull AppCompatTextView title
    ) {
        this.root = root;
        this.container = container;
        this.detailPanel = detailPanel;
        this.graph = graph;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
