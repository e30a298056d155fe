package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding for the view pager container.
 */
public final class PagerBinding implements BMA8.nl {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ViewPager pager;

    /**
     * Holds the ViewPager by reference. No adapter or listener is attached here.
     */
    public PagerBinding(
            @NonNull ConstraintLayout root,
            @NonNull ViewPager pager
    ) {
        this.root = root;
        this.pager = pager;
    }

    /**
     * Always returns root.
     */
    @Override
    @NonNull
    public View BD1Hn4() {
        return root;
    }
}
