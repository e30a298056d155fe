/*
 * Shows a loaded ad in HourlyWeatherActivity's binding container and keeps it as the activity's
 * pendingTask, tracking the display first.
 */
package app.main;

import app.adui.AdCallbackAdapter;
import app.ads.AdContainer;
import app.binding.ForecastListBinding;
import app.events3.EventTracker;
import app.func.ThrowingConsumer;
import strings.StringDecoder;

public class ResultConsumer implements ThrowingConsumer {
    public final HourlyWeatherActivity owner;

    public ResultConsumer(HourlyWeatherActivity activity) {
        owner = activity;
    }

    @Override
    public void accept(Object o) throws Throwable {
        AdContainer unifiedAd = (AdContainer) o;
        // A null value is ignored: nothing is stored, tracked or shown.
        if (unifiedAd != null) {
            owner.pendingTask = unifiedAd;
            EventTracker.getInstance().trackHeld(StringDecoder.decode(""));
            // The activity's binding must be a ForecastListBinding, or the cast throws. Ad
            // callbacks go to an AdCallbackAdapter that wraps this consumer.
            unifiedAd.show(((ForecastListBinding) owner.binding).container, new AdCallbackAdapter(this));
        }
    }
}
