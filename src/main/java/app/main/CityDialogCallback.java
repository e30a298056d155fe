/*
 * Relays the outcome of an ad shown for a city to the home activity. A result logs two tracking
 * events for the city around hiding the loading fragment, and a dismissal ends the ad flow and
 * starts the location lookup.
 */
package app.main;

import app.ads.AdCallback;
import app.events3.EventTracker;

public class CityDialogCallback implements AdCallback {
    public final WeatherHomeActivity owner;
    public final String cityName;

    @Override
    public void onError(int i, String str) {
    }

    public CityDialogCallback(WeatherHomeActivity weatherHomeActivity, String str) {
        this.owner = weatherHomeActivity;
        this.cityName = str;
    }

    @Override
    public void onResult(boolean z) {
        EventTracker.getInstance().trackOnline(this.cityName);
        this.owner.hideWeatherFragment();
        EventTracker.getInstance().trackUnlessFlag(this.cityName, z);
    }

    @Override
    public void onDismiss() {
        this.owner.finishAdAndLocate();
    }
}
