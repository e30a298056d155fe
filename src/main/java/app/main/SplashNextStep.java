package app.main;

import org.greenrobot.eventbus.EventBus;
import app.welcome.WelcomeLoadingEvent;

/** After consent: the splash's first stage is over; it loads its ad or shows the loading animation. */
public final class SplashNextStep implements Runnable {
    public final SplashActivity activity;

    public SplashNextStep(SplashActivity activity, Object continuation) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.dismissPrivacyDialog();
        EventBus.getDefault().post(new WelcomeLoadingEvent());
    }
}
