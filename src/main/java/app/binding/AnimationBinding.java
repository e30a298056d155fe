package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Wraps one Lottie animation view in a ConstraintLayout root. getRoot returns the root, not the
 * animation view.
 */
public final class AnimationBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final LottieAnimationView animationView;

    public AnimationBinding(
        @NonNull ConstraintLayout root,
        @NonNull LottieAnimationView animationView
    ) {
        this.root = root;
        this.animationView = animationView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
