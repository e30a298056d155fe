/*
 * Tracks one menu animation on the bar. The start raises the bar's shared
 * animatingModeChangeCounter, and the end notifies the bar and drops its menuAnimator reference.
 */
package bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.NonNull;


/** Listener that resets a given {@link BottomAppBar BottomAppBar's} animation value. */
public class ResetAnimationListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public ResetAnimationListener(@NonNull BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.dispatchAnimationEnd(bar);
        // After this the bar holds no reference to the finished animator.
        bar.menuAnimator = null;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        bar.animatingModeChangeCounter++;
    }

}
