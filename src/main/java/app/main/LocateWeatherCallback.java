package app.main;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;

import app.events3.AccountStore;
import app.util2.DeviceInfo;
import cityevent.CityVerifyEvent;
import locate.LocateWeatherReturnEvent;
import place.Place;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The place found for the device position is saved as the first (located) city, as the city search saves one;
 * the main screen's locate flow is told either way (the steps of RequestObserver, under today's names).
 */
public final class LocateWeatherCallback implements Callback<Place> {
    public final MainActivity activity;
    public final boolean requestBoth;

    public LocateWeatherCallback(MainActivity activity, boolean requestBoth) {
        this.activity = activity;
        this.requestBoth = requestBoth;
    }

    @Override
    public void onResponse(@NonNull Call<Place> call, @NonNull Response<Place> response) {
        if (activity.locating || activity.destroyed) {
            return;
        }
        Place place = response.body();
        if (!response.isSuccessful() || place == null) {
            onFailure(call, new IllegalStateException(String.valueOf(response.code())));
            return;
        }
        int offset = place.getTimeZone() != null ? place.getTimeZone().getOffsetHours() : DeviceInfo.timezoneOffsetHours();
        model.Place city = new model.Place();
        city.name = place.getKey();
        city.address = TextUtils.isEmpty(place.getLocalizedName()) ? place.getName() : place.getLocalizedName();
        city.phone = TextUtils.isEmpty(place.getRegion().getLocalizedName()) ? place.getRegion().getName() : place.getRegion().getLocalizedName();
        place.bindEntry(city);
        AccountStore.getInstance().addAccount(city, true, offset, true);
        activity.locatingInProgress = false;
        activity.waitingLocate = true;
        EventBus.getDefault().post(new LocateWeatherReturnEvent(true));
        EventBus.getDefault().post(new CityVerifyEvent());
    }

    @Override
    public void onFailure(@NonNull Call<Place> call, @NonNull Throwable error) {
        if (activity.locating || activity.destroyed) {
            return;
        }
        activity.locatingInProgress = false;
        activity.waitingLocate = true;
        EventBus.getDefault().post(new LocateWeatherReturnEvent(false));
    }
}
