/*
 * Holds typed references to the views of one card list row, so callers reach each widget through a
 * field. The constructor copies its arguments into public final fields that are set once and never
 * reassigned, and getRoot hands back the outer ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardListBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView iconImage;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView labelOne;
    @NonNull public final TextView labelTwo;
    @NonNull public final TextView valueText;
    @NonNull public final ImageView actionIcon;

    /**
     * Arguments are positional, and most are TextView or ImageView, so swapping two of the same
     * type still compiles but binds the wrong view. For example, leftIcon becomes iconImage and
     * labelText becomes titleText, so the field names differ from the names passed in.
     */
    public CardListBinding(
        @NonNull ConstraintLayout root,
        @NonNull ImageView leftIcon,
        @NonNull TextView labelText,
        @NonNull CardView contentRoot,
        @NonNull ImageView rightIcon,
        @NonNull TextView subtitleText,
        @NonNull TextView footerText,
        @NonNull TextView captionText,
        @NonNull TextView valueText,
        @NonNull ImageView actionIcon
    ) {
        this.root = root;
        this.iconImage = leftIcon;
        this.titleText = labelText;
        // labelOne and labelTwo take footerText and captionText.
        this.subtitleText = subtitleText;
        this.labelOne = footerText;
        this.labelTwo = captionText;
        this.valueText = valueText;
        this.actionIcon = actionIcon;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
