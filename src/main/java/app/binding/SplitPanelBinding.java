package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Both root and contentLayout are ConstraintLayout. Only root is returned by BD1Hn4.
 */
public final class SplitPanelBinding implements BMA8.nl {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ConstraintLayout contentLayout;

    public SplitPanelBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout contentLayout
    ) {
        this.root = root;
        this.contentLayout = contentLayout;
    }

    @NonNull
    @Override
    public View BD1Hn4() {
        return root;
    }
}
