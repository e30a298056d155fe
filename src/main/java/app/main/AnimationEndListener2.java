/*
 * Animator listener that runs when its animation ends. It marks the search screen ready and then
 * shows the screen's pending ad, passing a callback that carries the error message for the current
 * tab type. Start, cancel and repeat events are ignored.
 */
package app.main;

import android.animation.Animator;

import app.ads.TimedAdController;

import java.util.Objects;

public class AnimationEndListener2 implements Animator.AnimatorListener {
    public final SearchActivity owner;

    public AnimationEndListener2(SearchActivity searchActivity) {
        this.owner = searchActivity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        SearchActivity searchActivity = this.owner;
        searchActivity.isReady = true;
        TimedAdController timedAdController = searchActivity.subscription;
        String errorMessage = searchActivity.errorMessageFor(searchActivity.tabType);
        Objects.requireNonNull(searchActivity);
        // With no ad controller, nothing is shown, but isReady has already been set to true.
        if (timedAdController != null) {
            timedAdController.showAd(searchActivity, new DialogDismissCallback(searchActivity, errorMessage));
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
