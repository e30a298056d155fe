/*
 * Gives typed access to a weather card's icon, title and value, each set once by the constructor
 * from its positional arguments.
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
 * Holds the views of one weather card. getRoot always returns root, the outer ConstraintLayout.
 */
public final class WeatherCardBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView iconImage;
    @NonNull public final TextView titleText;
    @NonNull public final TextView valueText;

    /**
     * iconImage comes from leftIcon and titleText from labelText, while valueText keeps its own
     * name. rightIcon is also an ImageView, so swapping it with leftIcon compiles and puts the
     * wrong icon in iconImage.
     */
    public WeatherCardBinding(
        @NonNull ConstraintLayout root,
        @NonNull ImageView leftIcon,
        @NonNull TextView labelText,
        @NonNull CardView contentRoot,
        @NonNull ImageView rightIcon,
        @NonNull TextView valueText
    ) {
        this.root = root;
        this.iconImage = leftIcon;
        this.titleText = labelText;
        this.valueText = valueText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
