/*
 * Takes a TimedAdController result, stores it on the WeatherHomeActivity and records the key and
 * flag with EventTracker. The ad is shown immediately only if the activity's progressDone is
 * already true.
 */
package app.main;

import app.ads.TimedAdController;
import app.func.ThrowingConsumer;
import app.events3.EventTracker;

public class ResultConsumer3 implements ThrowingConsumer {
    public final WeatherHomeActivity activity;
    public final String key;
    public final boolean flag;

    public ResultConsumer3(WeatherHomeActivity activity, String key, boolean flag) {
        this.activity = activity;
        this.key = key;
        this.flag = flag;
    }

    @Override
    public void accept(Object t) throws Throwable {
        activity.permissionHelper = (TimedAdController) t;
        EventTracker.getInstance().trackGuarded(key, flag);

        // When progressDone is false the controller is only stored, and nothing is shown from this
        // method.
        if (activity.progressDone) {
            if (activity.permissionHelper != null) {
                String cityName = key;
                // The key doubles as the city name passed to CityDialogCallback.
                activity.permissionHelper.showAd(activity, new CityDialogCallback(activity, cityName));
            }
        }
    }
}
