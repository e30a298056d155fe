package app.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** The main screen's loading buffer has passed: the stage moves on and a waiting ad result is taken up. */
public final class ProgressAnimatorListener extends AnimatorListenerAdapter {
    public final MainActivity activity;

    public ProgressAnimatorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.stage = 2000;
        activity.retryAdIfNeeded();
    }
}
