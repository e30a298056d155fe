/*
 * Describes a RelativeLayout holding a FrameLayout, a logo, two LinearLayout sections, two
 * ForecastItemBinding children and a caption. The child bindings are stored whole, so their views
 * are reached through firstItem and secondItem. getRoot returns the RelativeLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SplitItemsBinding implements ViewBinding {
    @NonNull public final RelativeLayout root;
    @NonNull public final FrameLayout contentFrame;
    @NonNull public final ImageView logoImage;
    @NonNull public final LinearLayout leftContainer;
    @NonNull public final LinearLayout rightContainer;
    @NonNull public final ForecastItemBinding firstItem;
    @NonNull public final ForecastItemBinding secondItem;
    @NonNull public final TextView captionText;

    /**
     * bindingLeft becomes firstItem, bindingRight becomes secondItem and tipText becomes
     * captionText. The two ForecastItemBinding arguments share a type, so swapping them compiles
     * and exchanges the items.
     */
    public SplitItemsBinding(
        @NonNull RelativeLayout root,
        @NonNull FrameLayout contentLayout,
        @NonNull ImageView logoImage,
        @NonNull LinearLayout leftSection,
        @NonNull LinearLayout rightSection,
        @NonNull ForecastItemBinding bindingLeft,
        @NonNull ForecastItemBinding bindingRight,
        @NonNull TextView tipText
    ) {
        this.root = root;
        this.contentFrame = contentLayout;
        this.logoImage = logoImage;
        this.leftContainer = leftSection;
        this.rightContainer = rightSection;
        this.firstItem = bindingLeft;
        this.secondItem = bindingRight;
        this.captionText = tipText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
