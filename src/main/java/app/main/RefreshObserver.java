package app.main;

import androidx.lifecycle.Observer;

/** viewModel.refreshEvent: the main screen shows its city pages again. */
public final class RefreshObserver implements Observer<Object> {
    public final MainActivity activity;

    public RefreshObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        activity.showCityPage(null);
    }
}
