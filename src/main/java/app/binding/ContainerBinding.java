package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Generic container binding.
 */
public final class ContainerBinding implements BMA8.nl {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout container;

    /**
     * Both parameters are FrameLayout, so passing them swapped compiles and makes root and
     * container trade places.
     */
    public ContainerBinding(@NonNull FrameLayout root, @NonNull FrameLayout container) {
        this.root = root;
        this.container = container;
    }

    /**
     * Returns root.
     */
    @Override
    @NonNull
    public View BD1Hn4() {
        return root;
    }
}
