/*
 * Static helpers over PreferenceStore, each reading or writing one value under a key produced by
 * StringDecoder. Structured values (a string-to-integer count map, CachedWeather and
 * ForecastConfig) are stored as Gson JSON strings. Expiry combines a stored boolean, a stored save
 * time and the cache length from PopupManager's config. Readers fall back to fixed defaults when
 * nothing is stored.
 */
package app.util3;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import api.weather.CityWeather;
import api.weather.TrendPoint;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.util2.DateUtils2;
import app.util2.PreferenceStore;

import app.events3.PopupManager;
import app.events3.ResourceCache;

import app.weather.model.CachedWeather;

import forecast.ForecastConfig;

import com.google.gson.reflect.TypeToken;

import strings.StringDecoder;

public class PrefsStore {

    /**
     * With no stored JSON this returns a new empty map, so callers can add to the result directly.
     */
    public static HashMap<String, Integer> getCountMap() {
        String json = PreferenceStore.getString(StringDecoder.decode(""));
        HashMap<String, Integer> result;
        if (!TextUtils.isEmpty(json)) {
            Type type = (new TypeToken<HashMap<String, Integer>>() {}).getType();
            result = new Gson().fromJson(json, type);
        }else result = new HashMap<>();
        return result;
    }


    public static boolean isFirstRunMarked() {
        return PreferenceStore.getBoolean(StringDecoder.decode(""), false);
    }

    /**
     * Returns null when nothing is cached; otherwise the stored daylight value is replaced by that
     * of the active response's first trend, when one exists.
     */
    @Nullable
    public static CachedWeather getUserInfo() {
        String cached = PreferenceStore.getString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(cached)) return null;
        CachedWeather info = new Gson().fromJson(cached, CachedWeather.class);
        if (info != null) {
            CityWeather response = ResourceCache.getInstance().getActiveResponse();
            TrendPoint trend = null;
            if (response != null && response.getTrends() != null && !response.getTrends().isEmpty()) {
                trend = response.getTrends().get(0);
            }
            if (trend != null) {
                info.daylight = trend.isDay();
            }
        }
        return info;
    }


    public static void saveCountMap(HashMap<String, Integer> map) {
        String json = new Gson().toJson(map);
        PreferenceStore.putString(StringDecoder.decode(""), json);
    }

    public static void setFlag(boolean flag) {
        PreferenceStore.putBoolean(StringDecoder.decode(""), flag);
        // Clearing the flag also stamps the current time in milliseconds.
        if (!flag) {
            PreferenceStore.putLong(StringDecoder.decode(""), System.currentTimeMillis());
        }
    }


    public static void saveForecastConfig(ForecastConfig cfg) {
        String json = new Gson().toJson(cfg);
        PreferenceStore.putString(StringDecoder.decode(""), json);
    }

    public static long getTimestamp() {
        return PreferenceStore.getLong(StringDecoder.decode(""));
    }


    public static boolean isExpired() {
        // A missing value counts as expired, so the time comparison runs only when the stored
        // value is false.
        boolean expired = PreferenceStore.getBoolean(StringDecoder.decode(""), true);

        if (!expired) {
            ForecastConfig fetchedConfig = PopupManager.getInstance().config;

            long now = System.currentTimeMillis();

            long lastSave = PreferenceStore.getLong(StringDecoder.decode(""));
            // Three days apply when PopupManager has no fetched config yet.
            int cacheDays = fetchedConfig != null ? fetchedConfig.getCacheDays() : 3;
            // The long literals keep the product in long arithmetic, so large day counts cannot
            // overflow an int; 3 days give 259,200,000 ms.
            long cacheDurationMs = cacheDays * 24L * 60L * 60L * 1000L;
            StringDecoder.decode("");
            StringDecoder.decode("");
            DateUtils2.formatLocalized(now, StringDecoder.decode(""));
            StringDecoder.decode("");
            DateUtils2.formatLocalized(lastSave, StringDecoder.decode(""));
            StringDecoder.decode("");
            // For example, with 3 cache days a save made 260,000,000 ms ago is expired, while one
            // made 259,000,000 ms ago is not; on expiry setFlag(true) is also written.
            expired = now - lastSave >= cacheDurationMs;
            if (expired) {
                setFlag(true);
            }

        }

        return expired;
    }


    public static void saveTimestampNow() {
        long now = System.currentTimeMillis();
        PreferenceStore.putLong(StringDecoder.decode(""), now);

        StringDecoder.decode("");
        StringDecoder.decode("");
        DateUtils2.formatLocalized(now, StringDecoder.decode(""));
    }

    public static String getCachedString() {
        return PreferenceStore.getString(StringDecoder.decode(""));
    }


    public static String getRawString() {
        return PreferenceStore.getString(StringDecoder.decode(""));
    }

    /**
     * Each integer is stored as its decimal string because the set holds only strings; nothing is
     * written when the editor is absent.
     */
    public static void saveIdSet(@NonNull Set<Integer> ids) {
        HashSet<String> idSet = new HashSet<>();
        for (Integer id : ids) {
            idSet.add(String.valueOf(id));
        }
        String key = StringDecoder.decode("");
        if (PreferenceStore.editor != null) {
            PreferenceStore.editor.putStringSet(key, idSet);
            PreferenceStore.editor.commit();
        }
    }


    /**
     * Defaults to 9000 ms when no value is stored.
     */
    public static int getTimeoutMs() {
        return PreferenceStore.getInt(StringDecoder.decode(""), 9000);
    }


    public static boolean isEnabled() {
        return PreferenceStore.getBoolean(StringDecoder.decode(""), false);
    }
}
