/*
 * Holds direct references to a constraint-layout root and a Lottie animation view, both passed to
 * the constructor, so callers reach them without view lookups; getRoot exposes the root as the
 * top-level View.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for the animation section.
 */
public final class AnimationBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LottieAnimationView animation;

    public AnimationBinding2(
            @NonNull ConstraintLayout root,
            @NonNull LottieAnimationView animation
    ) {
        this.root = root;
        this.animation = animation;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
