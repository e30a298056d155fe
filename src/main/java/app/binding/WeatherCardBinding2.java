/*
 * Stores a weather card's constraint-layout root, icon, title and subtitle in final fields set by
 * the constructor. getRoot returns the root, and the other three are the views callers fill with
 * the card's image and two texts.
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
 * Weather card binding.
 */
public final class WeatherCardBinding2 implements ViewBinding {

    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView icon;
    @NonNull public final TextView title;
    @NonNull public final TextView subtitle;

    /**
     * title and subtitle are matched by position, so swapping them at a call site compiles but
     * exchanges the two texts.
     */
    public WeatherCardBinding2(
            @NonNull ConstraintLayout root,
            @NonNull ImageView icon,
            @NonNull TextView title,
            @NonNull CardView card,
            @NonNull ImageView iconBinding,
            @NonNull TextView subtitle) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
