/*
 * Keeps a sheet's views in final fields: a FrameLayout root, an inner FrameLayout container, a
 * LinearLayout row, and title and subtitle texts. The constructor assigns them once, and getRoot
 * returns root, the outer of the two FrameLayouts.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for sheet content.
 */
public final class SheetBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout row;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    /**
     * root and container share a type, as do title and subtitle, so argument order alone decides
     * which view each field points to.
     */
    public SheetBinding(
            @NonNull FrameLayout root,
            @NonNull FrameLayout container,
            @NonNull LinearLayout row,
            @NonNull ImageView handle,
            @NonNull TextView title,
            @NonNull TextView subtitle
    ) {
        this.root = root;
        this.container = container;
        this.row = row;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
