/*
 * Handles the result of an activity launched from MainActivity. It reads the user's location
 * choice from the host's view model and records a deferred tracker event when a choice exists.
 */
package app.main;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Objects;

import app.callback.ResultListener;
import app.events3.EventTracker;
import strings.StringDecoder;

public final class ActivityResultHandler implements ActivityResultCallback, ResultListener {
    public final Object owner;

    public ActivityResultHandler(Object obj) {
        this.owner = obj;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The owner is cast to MainActivity, so this callback must be built with a MainActivity
        // owner or the cast throws ClassCastException.
        MainActivity host = (MainActivity) this.owner;
        ActivityResult activityResult = (ActivityResult) obj;
        Boolean b = host.viewModel.getLocationChoice(host);
        // A null choice means none was made, so no event is tracked.
        if (b != null) {
            if (b) {
                EventTracker tracker = EventTracker.getInstance();
                Objects.requireNonNull(tracker);
                tracker.trackDeferred(StringDecoder.decode(""));
            } else {
                EventTracker tracker = EventTracker.getInstance();
                Objects.requireNonNull(tracker);
                tracker.trackDeferred(StringDecoder.decode(""));
            }
        }
    }
}
