/*
 * Pairs a constraint-layout root with a single ImageView, both stored in final fields by the
 * constructor; getRoot returns the root, and icon is the only child exposed for setting the item's
 * image.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for an icon-only list item.
 */
public final class IconItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    public IconItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView icon
    ) {
        this.root = root;
        this.icon = icon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
