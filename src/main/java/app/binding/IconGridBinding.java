/*
 * Gathers the views of an icon grid row: a leading icon, a label and six ImageViews in fixed
 * order. The constructor sets all of them once in final fields, and getRoot returns the
 * ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IconGridBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView leftIcon;
    @NonNull public final TextView labelText;
    @NonNull public final ImageView firstIcon;
    @NonNull public final ImageView secondIcon;
    @NonNull public final ImageView thirdIcon;
    @NonNull public final ImageView fourthIcon;
    @NonNull public final ImageView fifthIcon;
    @NonNull public final ImageView sixthIcon;

    /**
     * The six grid icons map in order, from iconFirst to firstIcon through iconSixth to sixthIcon,
     * and iconImage becomes leftIcon. All seven share the ImageView type, so a misordered call
     * still compiles but puts icons in the wrong slots.
     */
    public IconGridBinding(
        @NonNull ConstraintLayout root,
        @NonNull ImageView iconImage,
        @NonNull TextView labelText,
        @NonNull ImageView iconFirst,
        @NonNull ImageView iconSecond,
        @NonNull ImageView iconThird,
        @NonNull ImageView iconFourth,
        @NonNull ImageView iconFifth,
        @NonNull ImageView iconSixth,
        @NonNull LinearLayout contentLayout
    ) {
        this.root = root;
        this.leftIcon = iconImage;
        this.labelText = labelText;
        this.firstIcon = iconFirst;
        this.secondIcon = iconSecond;
        this.thirdIcon = iconThird;
        this.fourthIcon = iconFourth;
        this.fifthIcon = iconFifth;
        this.sixthIcon = iconSixth;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
