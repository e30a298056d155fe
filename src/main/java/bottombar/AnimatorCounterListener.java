package bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.NonNull;


/**
 * Listener that counts started animations and resets a field of the {@link BottomAppBar} when
 * the animation ends.
 */
public class AnimatorCounterListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public AnimatorCounterListener(@NonNull BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.dispatchAnimationEnd(bar);
        bar.modeAnimator = null;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        bar.animatingModeChangeCounter++;
    }

}
