/*
 * Wraps two FrameLayouts: root, which getRoot returns, and a separate container field. Both are
 * assigned once in the constructor and, being final, are not reassigned afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Generic container binding.
 */
public final class ContainerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout container;

    public ContainerBinding(@NonNull FrameLayout root, @NonNull FrameLayout container) {
        this.root = root;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
