package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** The loading progress has run its time: the fragment's delay has passed. */
public class ProgressListener extends AnimatorListenerAdapter {
    public final LoadingDialogFragment fragment;

    public ProgressListener(LoadingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.run();
    }
}
