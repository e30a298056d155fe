/*
 * Holds the views of an image card in final fields: the icon, title and value views, with root
 * returned by getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageCardBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView iconImage;
    @NonNull public final TextView titleText;
    @NonNull public final TextView valueText;

    /**
     * valueText is filled from captionText, the sixth argument, and not from a parameter named
     * valueText; iconImage and titleText keep their argument names.
     */
    public ImageCardBinding(
        @NonNull ConstraintLayout root,
        @NonNull ImageView iconImage,
        @NonNull TextView titleText,
        @NonNull CardView contentRoot,
        @NonNull ImageView decorativeIcon,
        @NonNull TextView captionText
    ) {
        this.root = root;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.valueText = captionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
