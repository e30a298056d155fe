/*
 * Clears the main activity's ad container each time the observed value becomes true. Null and
 * false are ignored, and a value that is not a Boolean fails the cast.
 */
package app.main;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class TrueBooleanObserver implements Observer {
    public final MainActivity activity;

    public TrueBooleanObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        Boolean bool = (Boolean) obj;
        Objects.requireNonNull(mainActivity);
        if (bool != null && bool.booleanValue()) {
            mainActivity.clearAdContainer();
        }
    }
}
