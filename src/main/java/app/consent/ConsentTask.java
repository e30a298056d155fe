package app.consent;

import android.app.Activity;
import android.os.Handler;

import app.consent.ui.MainHandler;
import app.listener.FailureListener;
import app.params.ConsentParams;
import app.splashad.ConsentReadyCallback;

/**
 * Stand-in for the consent service's update (the consent SDK is not served): it asks nothing and answers "ready, no
 * form needed" on the main thread, or the failure when the screen is closing: exactly one of the two callbacks.
 */
public class ConsentTask implements Runnable {
    public final ConsentFormLoader loader;
    public final Activity activity;
    public final ConsentParams params;
    public final ConsentReadyCallback readyCallback;
    public final FailureListener failureListener;

    public ConsentTask(ConsentFormLoader loader, Activity activity, ConsentParams params,
            ConsentReadyCallback readyCallback, FailureListener failureListener) {
        this.loader = loader;
        this.activity = activity;
        this.params = params;
        this.readyCallback = readyCallback;
        this.failureListener = failureListener;
    }

    @Override
    public void run() {
        Handler main = MainHandler.handler;
        if (activity.isFinishing()) {
            main.post(() -> failureListener.onFailure(new IllegalStateException()));
            return;
        }
        // no consent form is required here: the update succeeds at once
        main.post(readyCallback::onReady);
    }
}
