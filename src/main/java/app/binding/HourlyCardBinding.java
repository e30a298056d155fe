/*
 * Bundles an hourly card's views into final fields: a constraint-layout root, icon and badge
 * images, and title, subtitle, value, unit and temperature texts. They are set once in the
 * constructor, so code holding the binding can write each hour's data straight into them; getRoot
 * returns the root.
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
 * Binding for an hourly forecast card.
 */
public final class HourlyCardBinding implements ViewBinding {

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
     * The five TextView arguments are matched by position only, so passing value and unit in
     * swapped order compiles yet sends text to the wrong view.
     */
    public HourlyCardBinding(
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
