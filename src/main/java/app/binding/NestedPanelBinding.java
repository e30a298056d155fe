/*
 * Holds a ConstraintLayout root with three ConstraintLayout panels, a FrameLayout panel, an icon
 * and four text views, each stored once in a public final field. Every argument maps to the field
 * of the same name, so the field order mirrors the argument order exactly, and getRoot returns
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NestedPanelBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ConstraintLayout firstPanel;
    @NonNull public final ConstraintLayout secondPanel;
    @NonNull public final ConstraintLayout thirdPanel;
    @NonNull public final FrameLayout fourthPanel;
    @NonNull public final ImageView iconImage;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView captionText;
    @NonNull public final TextView footerText;

    /**
     * firstPanel, secondPanel and thirdPanel share a type, as do the four TextViews, so positional
     * order is the only guard. Swapping titleText and subtitleText compiles and silently exchanges
     * the two views.
     */
    public NestedPanelBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout firstPanel,
        @NonNull ConstraintLayout secondPanel,
        @NonNull ConstraintLayout thirdPanel,
        @NonNull FrameLayout fourthPanel,
        @NonNull ImageView iconImage,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull TextView captionText,
        @NonNull TextView footerText
    ) {
        this.root = root;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.fourthPanel = fourthPanel;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footerText = footerText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
