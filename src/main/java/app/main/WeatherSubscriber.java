package app.main;

import android.text.TextUtils;
import android.view.Gravity;

import app.accounts.TrackEntry;
import app.analytics.LoadingStateEvent;
import org.greenrobot.eventbus.EventBus;
import app.events3.AccountStore;
import app.events3.EventTracker;
import app.messages.EntryEvent;
import app.model.CityItem;
import app.rx.BaseSubscriber;
import app.util3.ToastHelper;
import strings.StringDecoder;
import app.util2.AppInfo;
import app.util2.DeviceInfo;

import com.belvedex.max.R;

public class WeatherSubscriber extends BaseSubscriber {
    public final WeatherHomeActivity host;

    public WeatherSubscriber(WeatherHomeActivity activity) {
        host = activity;
    }

    @Override
    public void onNext(Object o, int statusCode) {
        CityItem cityItem = (CityItem) o;
        if (host.destroyed) {
            return;
        }
        EventTracker.getInstance().trackInt(statusCode);
        String tag = AppInfo.TAG;
        ToastHelper.showToast(host.getString(R.string.k9), Gravity.BOTTOM);
        String id = StringDecoder.decode("") + cityItem.getKey();
        boolean isExist = AccountStore.getInstance().isPresent(id);
        if (!isExist) {
            int priorityValue = DeviceInfo.timezoneOffsetHours();
            if (cityItem.getPriority() != null) {
                priorityValue = cityItem.getPriority().getValue();
            }
            TrackEntry entry = new TrackEntry();
            entry.key = StringDecoder.decode("") + cityItem.getKey();
            entry.title = TextUtils.isEmpty(cityItem.getTitle()) ? cityItem.getName() : cityItem.getTitle();
            entry.subtitle = TextUtils.isEmpty(cityItem.getSubtitle().getTitle()) ? cityItem.getSubtitle().getName() : cityItem.getSubtitle().getTitle();
            entry.pinned = true;
            cityItem.populate(entry);
            AccountStore.getInstance().addAccount(entry, true, priorityValue, false);
            host.showFragment();
            EntryEvent event = new EntryEvent(true);
            event.entry = entry;
            event.isNew = true;
            EventBus.getDefault().post(event);
        }
        EventBus.getDefault().post(new LoadingStateEvent(true));
        host.permissionRequested = false;
    }

    @Override
    public void onError(Throwable throwable) {
        if (host.destroyed) {
            return;
        }
        EventTracker.getInstance().trackItem(throwable.getMessage());
        String tag = AppInfo.TAG;
        ToastHelper.showToast(host.getString(R.string.fk), Gravity.BOTTOM);
        host.permissionRequested = false;
        EventBus.getDefault().post(new LoadingStateEvent(false));
    }
}
