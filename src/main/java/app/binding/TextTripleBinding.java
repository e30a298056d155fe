/*
 * Holds three text views under a ConstraintLayout root that getRoot returns, each set once from
 * the argument of the same name.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextTripleBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView footerText;

    /**
     * The three TextView arguments follow the LinearLayout leftPanel and share one type, so their
     * order alone places each in titleText, subtitleText or footerText.
     */
    public TextTripleBinding(
        @NonNull ConstraintLayout root,
        @NonNull LinearLayout leftPanel,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull TextView footerText
    ) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
