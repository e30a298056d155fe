/*
 * Receives the result of a location request for the home activity. It turns the fix into a
 * coordinate string, posts an event announcing that network locating has started and records a
 * tracking event. It then queues a weather request whose results go to a subscriber bound to the
 * activity.
 */
package app.main;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import app.events3.EventTracker;
import app.events3.WeatherRepository;
import app.actions.StartNetLocateEvent;
import strings.StringDecoder;
import app.util2.LocationHelper;

public class LocationResultCallback implements LocationHelper.LocationCallback {
    public final WeatherHomeActivity activity;

    public LocationResultCallback(WeatherHomeActivity weatherHomeActivity) {
        this.activity = weatherHomeActivity;
    }

    @Override
    @NonNull
    public Context getContext() {
        return this.activity.getApplicationContext();
    }

    @Override
    public void onLocation(@Nullable Location location) {
        // A null location still queues the weather request, with an empty coordinate string.
        // Otherwise latitude and longitude are joined by a separator string, for example "lat" +
        // separator + "lon".
        String string = "";
        if (location != null) {
            string = location.getLatitude() + StringDecoder.decode("") + location.getLongitude();
        }
        final WeatherHomeActivity homeActivity = this.activity;
        Objects.requireNonNull(homeActivity);
        EventBus.getDefault().post(new StartNetLocateEvent());
        EventTracker.getInstance().trackDefault();
        WeatherRepository.getInstance().enqueue(StringDecoder.decode(""), string, new WeatherSubscriber(homeActivity));
    }
}
