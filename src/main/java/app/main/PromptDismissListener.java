/*
 * Ad callback that only tracks an analytics event when an ad result arrives, whatever the value of
 * that result. Dismissal and errors are ignored.
 */
package app.main;

import app.ads.AdCallback;
import app.events3.EventTracker;
import strings.StringDecoder;

import java.util.Objects;

public class PromptDismissListener implements AdCallback {
    public final EventTracker callback;

    /**
     * The ForecastActivity argument is not stored or used.
     */
    public PromptDismissListener(ForecastActivity forecastActivity, EventTracker eventTracker) {
        this.callback = eventTracker;
    }

    @Override
    public void onResult(boolean z) {
        EventTracker eventTracker = this.callback;
        // Throws if the tracker passed at construction was null.
        Objects.requireNonNull(eventTracker);
        eventTracker.trackDeferred(StringDecoder.decode(""));
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onError(int i, String str) {
    }
}
