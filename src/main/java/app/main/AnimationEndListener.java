/*
 * Reacts when a progress animation ends on WeatherHomeActivity. It marks progress as done and, if
 * the activity holds a timed ad controller, gives that controller a CityDialogCallback carrying
 * the status text and renders it in the activity. The cancel, repeat and start callbacks do
 * nothing.
 */
package app.main;

import android.animation.Animator;

import app.ads.TimedAdController;

public class AnimationEndListener implements Animator.AnimatorListener {
    public final WeatherHomeActivity owner;

    public AnimationEndListener(WeatherHomeActivity weatherHomeActivity) {
        this.owner = weatherHomeActivity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        WeatherHomeActivity weatherHomeActivity = this.owner;
        // Set before the null check, so progress counts as done even when no controller exists.
        weatherHomeActivity.progressDone = true;
        TimedAdController timedAdController = weatherHomeActivity.permissionHelper;
        // The status text comes from the delay for the locate event. It is computed even when the
        // controller is null and the text goes unused.
        String statusText = weatherHomeActivity.getStatusText(weatherHomeActivity.getDelayForEvent(weatherHomeActivity.locateEvent));
        if (timedAdController != null) {
            CityDialogCallback callback = new CityDialogCallback(weatherHomeActivity, statusText);
            timedAdController.controller.setCallback(callback);
            timedAdController.renderInActivity(weatherHomeActivity);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
