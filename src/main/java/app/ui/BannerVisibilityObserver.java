/*
 * Reacts to a Boolean LiveData value on a WeatherHomeFragment by showing or hiding its
 * feelsContainer. When the container is shown, it also hands a decoded string to
 * EventTracker.trackDeferred and attaches a RetryClickListener to highTempText.
 */
package app.ui;

import app.binding.MainWeatherBinding;
import app.events3.EventTracker;
import strings.StringDecoder;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class BannerVisibilityObserver implements Observer {
    public final WeatherHomeFragment host;

    public BannerVisibilityObserver(WeatherHomeFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        WeatherHomeFragment this_ = this.host;
        Boolean value = (Boolean) obj;

        boolean bannerEnabled = this_.viewModel.isBannerEnabled();
        // The container shows only when the value is exactly false and the view model enables the
        // banner. True or null hide it, so null with the banner enabled still ends in GONE.
        if ((value != null && !value.booleanValue() ? 1 : 0) != 0 && bannerEnabled) {

            EventTracker instance = EventTracker.getInstance();
            Objects.requireNonNull(instance);
            String decodedString = StringDecoder.decode("");
            instance.trackDeferred(decodedString);

            ((MainWeatherBinding) this_.binding).feelsContainer.setVisibility(View.VISIBLE);
            ((MainWeatherBinding) this_.binding).highTempText.setOnClickListener(new RetryClickListener(this_));
        } else {
            ((MainWeatherBinding) this_.binding).feelsContainer.setVisibility(View.GONE);
        }
    }
}
