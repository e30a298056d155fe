/*
 * Handles the outcome of a locate-weather request for WeatherHomeActivity. On success it shows a
 * toast and, if the place's key is not yet stored, saves it as a new entry, shows the fragment and
 * posts an EntryEvent. Both outcomes post LocateWeatherReturnEvent with the success flag and reset
 * the host's permissionRequested flag. Callbacks that arrive after the host is destroyed are
 * dropped.
 */
package app.main;

import android.text.TextUtils;
import android.view.Gravity;

import locate.LocateWeatherReturnEvent;
import org.greenrobot.eventbus.EventBus;
import app.events3.AccountStore;
import app.events3.EventTracker;
import app.messages.EntryEvent;
import app.net.callback.ApiCallback;
import place.Place;
import app.util3.ToastHelper;
import strings.StringDecoder;
import app.util2.AppInfo;
import app.util2.DeviceInfo;

import com.belvedex.max.R;

public class WeatherSubscriber extends ApiCallback {
    public final WeatherHomeActivity host;

    public WeatherSubscriber(WeatherHomeActivity activity) {
        host = activity;
    }

    @Override
    public void onSuccess(Object o, int statusCode) {
        Place cityItem = (Place) o;
        if (host.destroyed) {
            return;
        }
        EventTracker.getInstance().trackInt(statusCode);
        String tag = AppInfo.tag;
        ToastHelper.showToast(host.getString(R.string.k9), Gravity.BOTTOM);
        // The id is built the same way as entry.name below, so the presence check and the new
        // entry use the same key form.
        String id = StringDecoder.decode("") + cityItem.getKey();
        boolean isExist = AccountStore.getInstance().isPresent(id);
        if (!isExist) {
            // The device's timezone offset in hours is the fallback when the place has no time
            // zone.
            int priorityValue = DeviceInfo.timezoneOffsetHours();
            if (cityItem.getTimeZone() != null) {
                priorityValue = cityItem.getTimeZone().getOffsetHours();
            }
            model.Place entry = new model.Place();
            entry.name = StringDecoder.decode("") + cityItem.getKey();
            // A non-empty localized name wins; an empty or null one falls back to the plain name.
            // The region line below follows the same rule.
            entry.address = TextUtils.isEmpty(cityItem.getLocalizedName()) ? cityItem.getName() : cityItem.getLocalizedName();
            // getRegion is dereferenced without a check, so a place without a region throws here.
            entry.phone = TextUtils.isEmpty(cityItem.getRegion().getLocalizedName()) ? cityItem.getRegion().getName() : cityItem.getRegion().getLocalizedName();
            entry.visited = true;
            cityItem.bindEntry(entry);
            AccountStore.getInstance().addAccount(entry, true, priorityValue, false);
            // Only a newly added place shows the fragment and posts EntryEvent. A place that
            // already exists skips straight to the return event.
            host.showFragment();
            EntryEvent event = new EntryEvent(true);
            event.entry = entry;
            event.isNew = true;
            EventBus.getDefault().post(event);
        }
        // Posted after any EntryEvent, for both new and existing places.
        EventBus.getDefault().post(new LocateWeatherReturnEvent(true));
        host.permissionRequested = false;
    }

    @Override
    public void onFailure(Throwable throwable) {
        if (host.destroyed) {
            return;
        }
        EventTracker.getInstance().trackItem(throwable.getMessage());
        String tag = AppInfo.tag;
        ToastHelper.showToast(host.getString(R.string.fk), Gravity.BOTTOM);
        // Unlike onSuccess, the flag is reset before the event is posted.
        host.permissionRequested = false;
        EventBus.getDefault().post(new LocateWeatherReturnEvent(false));
    }
}
