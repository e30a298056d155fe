package app.main;

import androidx.lifecycle.Observer;

/** A purchase changes which header buttons and ads the main screen shows. */
public final class PurchaseObserver implements Observer<Boolean> {
    public final MainActivity activity;

    public PurchaseObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean purchased) {
        activity.updateButtons();
        if (Boolean.TRUE.equals(purchased)) {
            activity.clearAdContainer();
        }
    }
}
