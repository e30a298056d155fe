package app.main;

import kotlin.Unit;

/**
 * After consent (ElapsedTimeLogTask, once the splash is resumed): runs the splash's next step,
 * StartLoadingWhenResume (starts the ad request and shows the welcome page, app.splashad.AdFragment).
 */
public final class SplashNextStep implements Runnable {
    public final SplashActivity activity;

    public SplashNextStep(SplashActivity activity, Object continuation) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new StartLoadingWhenResume(activity, null).invokeSuspend(Unit.INSTANCE);
    }
}
