/*
 * Holds a constraint-layout root and a ViewPager in final fields set by the constructor; getRoot
 * returns the root, and the pager shows no pages until its caller supplies a PagerAdapter.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the view pager container.
 */
public final class PagerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ViewPager pager;

    public PagerBinding(
            @NonNull ConstraintLayout root,
            @NonNull ViewPager pager
    ) {
        this.root = root;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
