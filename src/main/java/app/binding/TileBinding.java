/*
 * Holds a tile's constraint-layout root, icon and title in final fields set by the constructor.
 * getRoot returns the root, while icon and title are where callers place the tile's image and
 * label.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a tile card.
 */
public final class TileBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    /**
     * icon comes from the second argument, so its position, not its name, decides which image view
     * the field exposes.
     */
    public TileBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView icon,
            @NonNull TextView title,
            @NonNull CardView card,
            @NonNull ImageView iconImage,
            @NonNull TextView subtitle
    ) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
