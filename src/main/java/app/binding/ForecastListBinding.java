/*
 * Holds the pieces of a forecast list screen: a constraint-layout root, an icon, a FrameLayout
 * container, an inner constraint-layout content area and a RecyclerView. The constructor fills
 * these final fields once, and getRoot returns the outer root rather than content.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for forecast list view.
 */
public final class ForecastListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final RecyclerView list;

    /**
     * root and content share the ConstraintLayout type, so only their order in the call decides
     * which one getRoot reports.
     */
    public ForecastListBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView icon,
            @NonNull FrameLayout container,
            @NonNull ConstraintLayout content,
            @NonNull RecyclerView list,
            @NonNull LinearLayout linear
    ) {
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.content = content;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
