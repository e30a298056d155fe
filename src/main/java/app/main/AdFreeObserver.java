package app.main;

import androidx.lifecycle.Observer;

/** Once the user is ad-free the bottom ad goes. */
public final class AdFreeObserver implements Observer<Boolean> {
    public final MainActivity activity;

    public AdFreeObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean adFree) {
        if (Boolean.TRUE.equals(adFree)) {
            activity.clearAdContainer();
        }
    }
}
