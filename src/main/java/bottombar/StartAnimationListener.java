package bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.NonNull;

import com.google.android.material.bottomappbar.BottomAppBar;

/** Listener that fails with a {@link NullPointerException} when the animation starts. */
public class StartAnimationListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public StartAnimationListener(@NonNull BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        throw null;
    }
}
