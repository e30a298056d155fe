/*
 * Maps a summary card's views onto final fields assigned once by the constructor: a
 * constraint-layout root, icon and badge images, and title, subtitle, value, unit and temperature
 * texts. getRoot returns root so the card can be added to a parent.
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
 * Binding for a summary card.
 */
public final class SummaryCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView value;

    @NonNull
    public final TextView unit;

    @NonNull
    public final TextView temperature;

    @NonNull
    public final ImageView badge;

    /**
     * Arguments are positional and several share the TextView or ImageView type, so call sites
     * must follow this exact order; a swapped pair such as title and subtitle compiles but fills
     * the wrong view.
     */
    public SummaryCardBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView icon,
            @NonNull TextView title,
            @NonNull CardView card,
            @NonNull ImageView rightIcon,
            @NonNull TextView subtitle,
            @NonNull TextView value,
            @NonNull TextView unit,
            @NonNull TextView temperature,
            @NonNull ImageView badge
    ) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.unit = unit;
        this.temperature = temperature;
        this.badge = badge;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
