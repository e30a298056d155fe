/*
 * Caches weather data in memory on top of two database tables: stored items keyed by ver, whose
 * data holds an encrypted JSON token, and tags keyed by column2, whose column3 holds a JSON list
 * of alert groups. The constructor loads both tables once, through getInstance. saveRecord
 * decrypts a token with ContentLoadCallback.key(), parses it into a CityWeather and hands it to
 * saveEntry, which updates both maps and the item table. loadResponse checks decoded responses
 * first, then cached entries, then the database, and decrypts only on a miss. createResult turns a
 * response into a CacheResult, and persist writes it to preferences, shows a notification,
 * refreshes widgets and posts an EventBus event.
 */
package app.events3;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.weather.CityWeather;
import api.weather.WeatherData;
import api.weather.TrendPoint;
import app.consent.ui.AppUtils;
import app.data.ItemStore;
import app.data.TagStore;
import app.util2.Crypto;
import app.util2.DateComparator;
import app.util2.EntryPicker;
import app.util2.PreferenceStore;
import app.weather.model.CachedWeather;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import alert.AlertGroup;
import icons.WeatherIcons;
import util.ContentLoadCallback;
import broadcast.Broadcast;
import app.model.StoredItem;
import model.ItemTag;
import model.Place;
import strings.StringDecoder;
import org.greenrobot.eventbus.EventBus;
import widget.WidgetPayload;

import java.util.HashMap;
import java.util.List;

public class ResourceCache {
    public static volatile ResourceCache instance;
    /**
     * Keyed by StoredItem.ver; each entry's data is the still-encrypted token, decoded only in
     * loadResponse.
     */
    public HashMap<String, StoredItem> entries;
    /**
     * Decoded responses under the same keys as entries; loadResponse fills them lazily.
     */
    public HashMap<String, api.weather.CityWeather> responses;
    public ItemStore database;
    public TagStore store;
    /**
     * metaMap and listMap share keys (ItemTag.column2) and are written together in the constructor
     * and in cacheList.
     */
    public HashMap<String, ItemTag> metaMap;
    public HashMap<String, List<AlertGroup>> listMap;

    /**
     * Pairs the first trend point with the chosen day's entry plus values derived in createResult:
     * count is the icon id, value and label the precipitation amount and label, minValue the
     * summary value, maxValue the range maximum, code the summary text.
     */
    public static class CacheResult {
        @NonNull
        public final TrendPoint response;
        @NonNull
        public final WeatherData entry;

        public int count;
        public float value;
        public String label;
        public float minValue;
        public float maxValue;
        public String code;

        public CacheResult(@NonNull TrendPoint response, @NonNull WeatherData entry) {
            this.response = response;
            this.entry = entry;
        }
    }

    public ResourceCache() {
        entries = new HashMap<>();
        responses = new HashMap<>();
        listMap = new HashMap<>();
        metaMap = new HashMap<>();
        ItemStore itemDao = getDatabase();
        // The tag DAO is created lazily and kept in store, the same pattern cacheList uses.
        if (store == null) store = DatabaseHolder.getDatabase(AppUtils.appContext).tagStore();
        TagStore dao = store;
        List<StoredItem> entryList = itemDao.getAll();
        List<ItemTag> metaList = dao.getAll();
        for (StoredItem entry : entryList) {
            // If two rows share a ver, the later one read replaces the earlier in the map.
            entries.put(entry.ver, entry);
        }
        for (ItemTag meta : metaList) {
            String jsonData = meta.column3;
            // Tags whose column3 is empty go into neither map, so getMeta and getList return null
            // for them.
            if (!TextUtils.isEmpty(jsonData)) {
                Gson gson = new Gson();
                TypeToken<List<AlertGroup>> typeToken = new TypeToken<List<AlertGroup>>() {
                };
                List<AlertGroup> parsedList = (List<AlertGroup>) gson.fromJson(jsonData, typeToken.getType());
                listMap.put(meta.column2, parsedList);
                metaMap.put(meta.column2, meta);
            }
        }
    }

    public static ResourceCache getInstance() {
        if (instance == null) {
            synchronized (ResourceCache.class) {
                if (instance == null) {
                    instance = new ResourceCache();
                }
            }
        }
        return instance;
    }

    /**
     * Returns quietly on a null broadcast, an empty token, or a token that parses to null. name
     * becomes the cache key (ver) and key becomes both the city name and ref; the raw token, not
     * the decrypted JSON, is kept in entry.data so loadResponse can decrypt it again later.
     */
    public void saveRecord(Broadcast account, String name, String key, boolean pin) {
        if (account == null) return;
        String token = account.getToken();
        if (TextUtils.isEmpty(token)) return;
        String deviceId = ContentLoadCallback.key();
        String jsonPayload = Crypto.decrypt(token, deviceId);
        Gson gson = new Gson();
        CityWeather response = gson.fromJson(jsonPayload, CityWeather.class);
        if (response == null) return; // the token did not decrypt
        response.setFetchTimeMillis(System.currentTimeMillis());
        response.setCityName(key);
        StoredItem entry = new StoredItem();
        entry.ver = name;
        entry.ref = key;
        entry.time = System.currentTimeMillis();
        entry.seen = pin;
        entry.data = token;
        saveEntry(entry, response);
    }


    /**
     * Picks its path by whether responses already holds entry.ver and then by entry.seen, and each
     * path stamps the entry and the response with the current time before storing them. For an
     * existing key, seen entries are updated by their data with a true flag, and unseen ones are
     * inserted by ver and data.
     */
    public void saveEntry(StoredItem entry, CityWeather response) {
        entry.time = System.currentTimeMillis();
        response.setFetchTimeMillis(entry.time);

        if (responses != null && !responses.containsKey(entry.ver)) {
            responses.put(entry.ver, response);
            entries.put(entry.ver, entry);
            getDatabase().remove(entry);
            StringDecoder.lookup("");
        } else if (entry.seen) {
            entry.time = System.currentTimeMillis();
            response.setFetchTimeMillis(entry.time);
            if (responses != null) responses.put(entry.ver, response);
            if (entries != null) entries.put(entry.ver, entry);
            getDatabase().update(entry.data, true, System.currentTimeMillis());
        } else {
            entry.time = System.currentTimeMillis();
            response.setFetchTimeMillis(entry.time);
            if (responses != null) responses.put(entry.ver, response);
            if (entries != null) entries.put(entry.ver, entry);
            getDatabase().insert(entry.ver, entry.data, System.currentTimeMillis());
        }
    }

    @Nullable
    public CityWeather loadResponse(String key) {
        // Lookup order: decoded responses, then entries, then the database by name; each level is
        // tried only if the previous one missed.
        CityWeather response = null;
        if (responses != null) response = responses.get(key);
        if (response == null) {
            StringDecoder.lookup("");
            StoredItem entry = entries != null ? entries.get(key) : null;
            if (entry == null) {
                StringDecoder.lookup("");
                entry = getDatabase().findByName(key);
            }
            if (entry != null) {
                StringDecoder.lookup("");
                String raw = entry.data;
                if (!TextUtils.isEmpty(raw)) {
                    String deviceId = ContentLoadCallback.key();
                    String decrypted = Crypto.decrypt(raw, deviceId);
                    // An empty decryption result leaves response null, so the caller gets null and
                    // nothing is cached.
                    if (!TextUtils.isEmpty(decrypted)) {
                        Gson gsonInstance = new Gson();
                        response = gsonInstance.fromJson(decrypted, CityWeather.class);
                        // The fetch time comes from the stored entry's time rather than now, so
                        // the response keeps the age it had when it was saved.
                        response.setFetchTimeMillis(entry.time);
                    } else StringDecoder.lookup("");
                }
            } else StringDecoder.lookup("");
        }
        // Caching the decoded object lets later calls for the same key skip decryption and
        // parsing.
        if (response != null) responses.put(key, response);
        return response;
    }

    public ItemTag getMeta(String key) {
        ItemTag meta = null;
        if (metaMap != null) meta = metaMap.get(key);
        return meta;
    }

    /**
     * Returns null when the response has no trends or when selectEntry finds no entry. timeZone is
     * passed on unchanged to the same-day comparison.
     */
    public CacheResult createResult(CityWeather response, @Nullable String timeZone) {
        TrendPoint response1 = null;
        if (response != null && response.getTrends() != null && !response.getTrends().isEmpty())
            response1 = response.getTrends().get(0);
        if (response1 == null) return null;
        WeatherData entry = selectEntry(response, timeZone);
        if (entry == null) return null;
        CacheResult result = new CacheResult(response1, entry);
        // The icon id combines the first trend's day flag and wind speed with the chosen day's
        // rain and snow.
        int icon = WeatherIcons.mapIcon(response1.isDay(), response1.getWindSpeed(), entry.getProfile().getRain(), entry.getProfile().getSnow());
        result.count = icon;
        float precipValue = response1.getPrecipitation().getDetail().getAmount();
        String precipDesc = response1.getPrecipitation().getDetail().getLabel();
        result.value = precipValue;
        result.label = precipDesc;
        float minT = entry.getReport().getSummary().getValue();
        float maxT = entry.getReport().getRange().getMax();
        String desc = entry.getReport().getSummary().getText();
        result.minValue = minT;
        result.maxValue = maxT;
        result.code = desc;

        return result;
    }

    /**
     * Follow the assignments rather than the local names: temperature and minTemp get
     * result.value, maxTemp gets result.minValue, and pressure gets result.maxValue. tempUnit
     * fills payload.cityKey and data.unitLabel, while uniqueId fills data.tempUnit.
     */
    public void persist(Context context, @NonNull CacheResult result, String locationName, String tempUnit, String uniqueId) {
        TrendPoint response = result.response;
        int iconCode = result.count;
        float minVal = result.value;
        String desc = result.label;
        float maxVal = result.minValue;
        float rainCode = result.maxValue;
        WeatherData entry = result.entry;
        WidgetPayload payload = new WidgetPayload();
        payload.cityKey = tempUnit;
        payload.iconCode = response.getIconCode();
        payload.temperature = minVal;
        payload.count = iconCode;
        payload.description = desc;
        payload.extIconCode = WeatherIcons.mapExtIcon(response.getWindSpeed(), response.isDay());

        CachedWeather data = new CachedWeather();
        data.unitLabel = tempUnit;
        data.tempUnit = uniqueId;
        data.iconCode = response.getIconCode();
        data.maxTemp = maxVal;
        data.pressure = rainCode;
        data.minTemp = minVal;
        data.windCode = response.getWindSpeed();
        data.rain = entry.getProfile().getRain();
        data.snow = entry.getProfile().getSnow();
        data.cityId = locationName;
        data.description = desc;
        // Stamped when persist runs, not with the response's fetch time.
        data.fetchedAt = System.currentTimeMillis();

        Gson gson = new Gson();
        String jsonString = gson.toJson(data);

        String cacheKey = StringDecoder.lookup("");

        // Explicit saving depending on type:
        if (jsonString != null) {
            String type = jsonString.getClass().getSimpleName();
            if (StringDecoder.lookup("").equalsIgnoreCase(type)) {
                PreferenceStore.putString(cacheKey, jsonString);
            } else if (StringDecoder.lookup("").equalsIgnoreCase(type)) {
                PreferenceStore.putInt(cacheKey, (Integer) (Object) jsonString);
            } else if (StringDecoder.lookup("").equalsIgnoreCase(type)) {
                PreferenceStore.putBoolean(cacheKey, (Boolean) (Object) jsonString);
            } else if (StringDecoder.lookup("").equalsIgnoreCase(type)) {
                float value = (Float) (Object) jsonString;
                SharedPreferences.Editor editor = PreferenceStore.editor;
                if (editor != null) {
                    editor.putFloat(cacheKey, value);
                    PreferenceStore.editor.commit();
                }
            } else if (StringDecoder.lookup("").equalsIgnoreCase(type)) {
                PreferenceStore.putLong(cacheKey, (Long) (Object) jsonString);
            }
            PreferenceStore.editor.commit();
        }

        // These run after the preference write, in this order: notification, widget refresh, then
        // posting the payload to the default EventBus.
        WeatherNotifier.getInstance().showNotification(context);
        WidgetUpdater.getInstance().updateAllWidgets();
        EventBus.getDefault().post(payload);
    }

    @Nullable
    public List<AlertGroup> getList(String name) {
        List<AlertGroup> filtered = null;
        if (listMap != null) filtered = listMap.get(name);
        return filtered;
    }

    /**
     * Returns slot 0 when it has a name; otherwise returns slot 1 if it exists, even if that one
     * is unnamed. For example, [unnamed placeholder, "A"] gives "A", and a one-element list with
     * an unnamed placeholder gives null.
     */
    @Nullable
    public Place getActiveAccount() {
        AccountStore manager = AccountStore.getInstance();
        List<Place> list = manager.getAccounts();
        if (list.size() >= 1) {
            if (!TextUtils.isEmpty(list.get(0).name)) {
                return list.get(0);
            }
            if (list.size() >= 2) {
                return list.get(1);
            }
        }
        return null;
    }

    /**
     * The place name is the same key that entries, responses and loadResponse use.
     */
    public String getActiveToken() {
        String token = null;
        Place account = getActiveAccount();
        if (account != null) token = account.name;
        return token;
    }

    /**
     * Uses the same slot rule as getActiveAccount, but also needs a non-empty name before loading,
     * so an unnamed slot 1 gives null.
     */
    public api.weather.CityWeather getActiveResponse() {
        AccountStore manager = AccountStore.getInstance();
        List<Place> list = manager.getAccounts();
        if (list.size() >= 1) {
            String name = null;
            if (!TextUtils.isEmpty(list.get(0).name)) {
                name = list.get(0).name;
            } else if (list.size() >= 2) {
                name = list.get(1).name;
            }
            if (!TextUtils.isEmpty(name)) return loadResponse(name);
        }
        return null;
    }

    // Utility methods for entry selection
    public WeatherData selectEntry(CityWeather response, @Nullable String date) {
        List<WeatherData> list = getItems(response);
        int index = findValidIndex(list, date);
        return EntryPicker.pick(list, index);
    }

    /**
     * Reads the items of the first daily group, cast to ForecastGroup; gives null when daily data
     * is missing, empty or starts with null.
     */
    public List<WeatherData> getItems(CityWeather data) {
        List<WeatherData> result = null;
        if (data != null && data.getDaily() != null && !data.getDaily().isEmpty() && data.getDaily().get(0) != null)
            result = ((forecast.ForecastGroup) data.getDaily().get(0)).getItems();
        return result;
    }

    /**
     * Returns the first index whose entry falls on the same day as now according to
     * DateComparator, or -1 for null or no match. Entry timestamps are in seconds and become
     * milliseconds, for example 86400 becomes 86,400,000.
     */
    public int findValidIndex(@Nullable List<WeatherData> entries, @Nullable String date) {
        int idx = -1;
        if (entries == null) return idx;
        long timestamp = System.currentTimeMillis();
        int i = 0;
        while (i < entries.size()) {
            WeatherData entry = entries.get(i);
            long front = timestamp;
            long typeId = entry.getTimestamp() * 1000L;
            if (DateComparator.isSameDay(front, typeId, date)) {
                idx = i;
                break;
            }
            i++;
        }
        return idx;
    }

    // Database instance management
    public ItemStore getDatabase() {
        if (database == null)
            database = DatabaseHolder.getDatabase(AppUtils.appContext).itemStore();
        return database;
    }

    /**
     * A new key inserts the tag row, while an existing key replaces the stored JSON by key with
     * the current time; both maps are updated either way. Nothing happens when listMap is null.
     */
    public void cacheList(String key, ItemTag meta, List<AlertGroup> keys) {
        if (store == null) store = DatabaseHolder.getDatabase(AppUtils.appContext).tagStore();
        TagStore dao = store;
        if (listMap != null) {
            if (!listMap.containsKey(key)) {
                listMap.put(key, keys);
                metaMap.put(key, meta);
                dao.insert(meta);
            } else {
                listMap.put(key, keys);
                metaMap.put(key, meta);
                dao.replaceTag(key, meta.column3, System.currentTimeMillis());
            }
        }
    }
}
