/*
 * Keeps a constraint-layout root and a badge icon from the constructor in final fields; getRoot
 * returns that root, so the badge layout can be attached wherever a ViewBinding's top view is
 * expected.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a simple badge.
 */
public final class BadgeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    public BadgeBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView icon,
            @NonNull LinearLayout container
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
