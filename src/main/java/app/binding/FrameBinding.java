package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Both fields are FrameLayout. root is returned by getRoot, and contentFrame holds the
 * contentLayout argument.
 */
public final class FrameBinding implements ViewBinding {
    @NonNull public final FrameLayout root;
    @NonNull public final FrameLayout contentFrame;

    public FrameBinding(@NonNull FrameLayout root, @NonNull FrameLayout contentLayout) {
        this.root = root;
        this.contentFrame = contentLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
