package app.splashad;

import app.main.ElapsedTimeLogTask;
import app.main.SplashActivity;

/** Consent is up to date: the splash goes on. */
public class ConsentReadyCallback {
    public final SplashActivity activity;
    public final AdRequest request;
    public final ElapsedTimeLogTask task;

    public ConsentReadyCallback(SplashActivity activity, AdRequest request, ElapsedTimeLogTask task) {
        this.activity = activity;
        this.request = request;
        this.task = task;
    }

    public void onReady() {
        if (request.consentInfo != null) {
            synchronized (request.consentInfo.lock) {
                request.consentInfo.updating = false;
            }
        }
        task.run();
    }
}
