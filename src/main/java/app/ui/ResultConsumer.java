/*
 * Runs one of two result handlers chosen by kind at construction. Kind 0 treats target as a
 * WeatherHomeFragment and obj as ItemDetails, and clears weatherRequested. Any other kind treats
 * target as an EventTracker and obj as a Throwable, and passes its message to trackRaw. A target
 * or value of the wrong type for its kind fails with a ClassCastException.
 */
package app.ui;

import app.events3.EventTracker;
import app.func.ThrowingConsumer;
import app.notify.WeatherNotifyTask;
import app.ui2.ItemDetails;

public final class ResultConsumer implements ThrowingConsumer {
    public final Object target;
    public final int kind;

    public ResultConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                WeatherHomeFragment homeFragment = (WeatherHomeFragment) target;
                ItemDetails details = (ItemDetails) obj;
                homeFragment.weatherRequested = false;
                return;
            default:
                EventTracker tracker = (EventTracker) target;
                Throwable throwable = (Throwable) obj;
                String keyFirst = WeatherNotifyTask.keyFirst;
                tracker.trackRaw(throwable.getMessage());
                return;
        }
    }
}
