/*
 * Gathers the views of a condition card into final fields set once in the constructor: a
 * constraint-layout root, two images (icon and badge) and five text views. Callers fill the texts
 * and images through these fields, and getRoot hands back the root for attaching the card.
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
 * Binding for current condition card.
 */
public final class ConditionCardBinding implements ViewBinding {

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
     * Arguments are positional and several share the TextView or ImageView type, so the order here
     * must match the call site; a swapped pair such as value and unit still compiles but binds the
     * wrong view.
     */
    public ConditionCardBinding(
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
