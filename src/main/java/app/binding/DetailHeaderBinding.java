/*
 * Keeps two views of a detail header: root, which getRoot returns as the ViewBinding contract
 * requires, and headerText.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class DetailHeaderBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final TextView headerText;

    /**
     * headerText is filled from shareText, the seventh argument, so a caller building this by hand
     * must put the intended TextView in that position.
     */
    public DetailHeaderBinding(
        @NonNull ConstraintLayout root,
        @NonNull LinearLayout container,
        @NonNull Guideline separator,
        @NonNull ImageView iconImage,
        @NonNull ImageView backIcon,
        @NonNull LinearLayout primaryText,
        @NonNull TextView shareText,
        @NonNull LinearLayout temperatureText,
        @NonNull LinearLayout locationText,
        @NonNull TextView mapText
    ) {
        this.root = root;
        this.headerText = shareText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
