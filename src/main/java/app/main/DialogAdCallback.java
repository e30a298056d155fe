/*
 * Ad callback whose only action is on a result: it records one tracking event through the shared
 * EventTracker, while dismissal and errors do nothing.
 */
package app.main;

import app.ads.AdCallback;
import strings.StringDecoder;
import app.events3.EventTracker;

public class DialogAdCallback implements AdCallback {
    public DialogAdCallback(MainActivity activity) {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onResult(boolean isSuccess) {
        EventTracker.getInstance().trackAlt(StringDecoder.decode(""));
    }

    @Override
    public void onError(int errorCode, String errorMessage) {

    }
}
