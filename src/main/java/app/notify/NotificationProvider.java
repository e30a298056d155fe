package app.notify;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Set;

import api.weather.CityWeather;
import app.config.IntervalConfig;
import app.events3.ResourceCache;
import app.weather.alert.AlertParcel;
import app.weather.alert.AlertRule;

/**
 * Looks for a weather alert in the cached weather of the active city.
 */
public final class NotificationProvider {
    public static volatile NotificationProvider instance;

    public static NotificationProvider getInstance() {
        if (instance == null) {
            synchronized (NotificationProvider.class) {
                if (instance == null) instance = new NotificationProvider();
            }
        }
        return instance;
    }

    /** The first alert the rules find in the active city's cached hours and tips, skipping the kinds in notifiedIds; null if none. */
    @Nullable
    public AlertParcel fetchFirstAlertFromShared(AlertRule rules, IntervalConfig config, Set<Integer> notifiedIds) {
        ResourceCache cache = ResourceCache.getInstance();
        String key = cache.getActiveToken();
        if (TextUtils.isEmpty(key)) return null;
        CityWeather weather = cache.loadResponse(key);
        if (weather == null || weather.getHourly() == null) return null;
        AlertRule.AlertResult result = rules.evaluate(weather.getHourly(), System.currentTimeMillis(),
                cache.getList(key), notifiedIds, config);
        if (result == null) return null;
        return new AlertParcel(result.type, weather.getCityName(), result.message);
    }
}
