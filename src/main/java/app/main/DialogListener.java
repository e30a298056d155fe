/*
 * Ad callback for AdSplashActivity. It removes the loading fragment when the ad returns a result
 * or is dismissed, and reports the outcome to the owner's tracker.
 */
package app.main;

import app.ads.AdCallback;
import app.events3.EventTracker;
import strings.StringDecoder;

public class DialogListener implements AdCallback {
    public DialogListener(AdSplashActivity activity) {
        owner = activity;
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onResult(boolean success) {
        owner.removeLoadingFragment();
        EventTracker tracker = owner.tracker;
        // Only a failed result is tracked; a success just removes the loading fragment.
        if (!success) {
            tracker.trackDeferred(StringDecoder.decode(""));
        }
    }

    @Override
    public void onDismiss() {
        owner.removeLoadingFragment();
        owner.tracker.trackClear();
    }

    public final AdSplashActivity owner;
}
