/*
 * Keeps an outer and an inner ConstraintLayout as final fields, each set once by the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Both root and contentLayout are ConstraintLayout. Only root is returned by getRoot.
 */
public final class SplitPanelBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ConstraintLayout contentLayout;

    /**
     * Both arguments share a type, so their order alone decides which one becomes root. Passing
     * them reversed compiles and makes getRoot return the inner layout.
     */
    public SplitPanelBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout contentLayout
    ) {
        this.root = root;
        this.contentLayout = contentLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
