/*
 * Combines a list panel with a nested search bar binding. A FrameLayout, the RecyclerView,
 * emptyImage, emptyText and a SearchBarBinding2 sit in final fields under a ConstraintLayout root
 * that getRoot returns.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPanelBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final FrameLayout frameLayout;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final ImageView emptyImage;
    @NonNull public final TextView emptyText;
    /**
     * searchBar holds a whole child binding rather than a single view, so its views are reached as
     * searchBar.searchInput and the like. This panel's getRoot returns only root, never the search
     * bar's root.
     */
    @NonNull public final SearchBarBinding2 searchBar;

    public RecyclerPanelBinding(
        @NonNull ConstraintLayout root,
        @NonNull FrameLayout frameLayout,
        @NonNull RecyclerView recyclerView,
        @NonNull ImageView emptyIcon,
        @NonNull TextView emptyText,
        @NonNull SearchBarBinding2 searchBinding
    ) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.emptyImage = emptyIcon;
        this.emptyText = emptyText;
        this.searchBar = searchBinding;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
