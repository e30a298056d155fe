package app.events3;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.weather.CityWeather;
import api.weather.WeatherData;
import api.weather.WeatherSnapshot;
import app.consent.ui.AppUtils;
import app.data.ItemStore;
import app.data.TagStore;
import app.util2.Crypto;
import app.util2.DateComparator;
import app.util2.EntryPicker;
import app.util2.KeySource;
import app.util2.PrefsHelper;
import app.weather.model.CachedWeather;
import json.JsonConverter;
import types.TypeCapture;
import alerts.AlertGroup;
import icons.IconMapping;
import rel.AccountInfo;
import strings.Private;
import analytics.Analytics;
import widget.WidgetPayload;

import java.util.HashMap;
import java.util.List;

public class ResourceCache {
    public static volatile ResourceCache instance;
    public HashMap<String, LocationData.LocationRecord> entries;
    public HashMap<String, api.weather.CityWeather> responses;
    public ItemStore database;
    public TagStore store;
    public HashMap<String, LocationData.LocationMeta> metaMap;
    public HashMap<String, List<AlertGroup>> listMap;

    public static class CacheResult {
        @NonNull
        public final WeatherSnapshot response;
        @NonNull
        public final WeatherData entry;

        public int count;
        public float value;
        public String label;
        public float minValue;
        public float maxValue;
        public String code;

        public CacheResult(@NonNull WeatherSnapshot response, @NonNull WeatherData entry) {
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
        if (store == null) store = DatabaseHolder.getDatabase(AppUtils.appContext).getTagStore();
        TagStore dao = store;
        List<LocationData.LocationRecord> entryList = itemDao.getAll();
        List<LocationData.LocationMeta> metaList = dao.getAll();
        for (LocationData.LocationRecord entry : entryList) {
            entries.put(entry.key, entry);
        }
        for (LocationData.LocationMeta meta : metaList) {
            String jsonData = meta.tagsJson;
            if (!TextUtils.isEmpty(jsonData)) {
                JsonConverter gson = new JsonConverter();
                TypeCapture<List<AlertGroup>> typeToken = new TypeCapture<List<AlertGroup>>() {
                };
                List<AlertGroup> parsedList = (List<AlertGroup>) gson.fromJson(jsonData, typeToken.type);
                listMap.put(meta.key, parsedList);
                metaMap.put(meta.key, meta);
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

    public void saveRecord(AccountInfo account, String name, String key, boolean pin) {
        if (account == null) return;
        String token = account.getToken();
        if (TextUtils.isEmpty(token)) return;
        String deviceId = KeySource.getKey();
        String jsonPayload = Crypto.decrypt(token, deviceId);
        JsonConverter gson = new JsonConverter();
        CityWeather response = gson.fromJson(jsonPayload, CityWeather.class);
        response.setFetchTimeMillis(System.currentTimeMillis());
        response.setCityName(key);
        LocationData.LocationRecord entry = new LocationData.LocationRecord();
        entry.key = name;
        entry.cityName = key;
        entry.timestamp = System.currentTimeMillis();
        entry.dirty = pin;
        entry.encryptedData = token;
        saveEntry(entry, response);
    }


    public void saveEntry(LocationData.LocationRecord entry, CityWeather response) {
        entry.timestamp = System.currentTimeMillis();
        response.setFetchTimeMillis(entry.timestamp);

        if (responses != null && !responses.containsKey(entry.key)) {
            responses.put(entry.key, response);
            entries.put(entry.key, entry);
            getDatabase().remove(entry);
            Private.lookup("");
        } else if (entry.dirty) {
            entry.timestamp = System.currentTimeMillis();
            response.setFetchTimeMillis(entry.timestamp);
            if (responses != null) responses.put(entry.key, response);
            if (entries != null) entries.put(entry.key, entry);
            getDatabase().update(entry.encryptedData, true, System.currentTimeMillis());
        } else {
            entry.timestamp = System.currentTimeMillis();
            response.setFetchTimeMillis(entry.timestamp);
            if (responses != null) responses.put(entry.key, response);
            if (entries != null) entries.put(entry.key, entry);
            getDatabase().insert(entry.key, entry.encryptedData, System.currentTimeMillis());
        }
    }

    @Nullable
    public CityWeather loadResponse(String key) {
        CityWeather response = null;
        if (responses != null) response = responses.get(key);
        if (response == null) {
            Private.lookup("");
            LocationData.LocationRecord entry = entries != null ? entries.get(key) : null;
            if (entry == null) {
                Private.lookup("");
                entry = getDatabase().findByName(key);
            }
            if (entry != null) {
                Private.lookup("");
                String raw = entry.encryptedData;
                if (!TextUtils.isEmpty(raw)) {
                    String deviceId = KeySource.getKey();
                    String decrypted = Crypto.decrypt(raw, deviceId);
                    if (!TextUtils.isEmpty(decrypted)) {
                        JsonConverter gsonInstance = new JsonConverter();
                        response = gsonInstance.fromJson(decrypted, CityWeather.class);
                        response.setFetchTimeMillis(entry.timestamp);
                    } else Private.lookup("");
                }
            } else Private.lookup("");
        }
        if (response != null) responses.put(key, response);
        return response;
    }

    public LocationData.LocationMeta getMeta(String key) {
        LocationData.LocationMeta meta = null;
        if (metaMap != null) meta = metaMap.get(key);
        return meta;
    }

    public CacheResult createResult(CityWeather response, @Nullable String timeZone) {
        WeatherSnapshot response1 = null;
        if (response != null && response.getTrends() != null && !response.getTrends().isEmpty())
            response1 = response.getTrends().get(0);
        if (response1 == null) return null;
        WeatherData entry = selectEntry(response, timeZone);
        if (entry == null) return null;
        CacheResult result = new CacheResult(response1, entry);
        int icon = IconMapping.mapIcon(response1.isDay(), response1.getWindSpeed(), entry.getProfile().getRain(), entry.getProfile().getSnow());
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

    public void persist(Context context, @NonNull CacheResult result, String locationName, String tempUnit, String uniqueId) {
        WeatherSnapshot response = result.response;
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
        payload.extIconCode = IconMapping.mapExtIcon(response.getWindSpeed(), response.isDay());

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
        data.fetchedAt = System.currentTimeMillis();

        JsonConverter gson = new JsonConverter();
        String jsonString = gson.toJson(data);

        String cacheKey = Private.lookup("");

        // Explicit saving depending on type:
        if (jsonString != null) {
            String type = jsonString.getClass().getSimpleName();
            if (Private.lookup("").equalsIgnoreCase(type)) {
                PrefsHelper.putString(cacheKey, jsonString);
            } else if (Private.lookup("").equalsIgnoreCase(type)) {
                PrefsHelper.putInt(cacheKey, (Integer) (Object) jsonString);
            } else if (Private.lookup("").equalsIgnoreCase(type)) {
                PrefsHelper.putBoolean(cacheKey, (Boolean) (Object) jsonString);
            } else if (Private.lookup("").equalsIgnoreCase(type)) {
                float value = (Float) (Object) jsonString;
                SharedPreferences.Editor editor = PrefsHelper.editor;
                if (editor != null) {
                    editor.putFloat(cacheKey, value);
                    PrefsHelper.editor.commit();
                }
            } else if (Private.lookup("").equalsIgnoreCase(type)) {
                PrefsHelper.putLong(cacheKey, (Long) (Object) jsonString);
            }
            PrefsHelper.editor.commit();
        }

        WeatherNotifier.getInstance().showNotification(context);
        WidgetUpdater.getInstance().updateAllWidgets();
        Analytics.getInstance().sendWidgetPayload(payload);
    }

    @Nullable
    public List<AlertGroup> getList(String name) {
        List<AlertGroup> filtered = null;
        if (listMap != null) filtered = listMap.get(name);
        return filtered;
    }

    @Nullable
    public LocationData.LocationItem getActiveAccount() {
        AccountStore manager = AccountStore.getInstance();
        List<LocationData.LocationItem> list = manager.getAccounts();
        if (list.size() >= 1) {
            if (!TextUtils.isEmpty(list.get(0).key)) {
                return list.get(0);
            }
            if (list.size() >= 2) {
                return list.get(1);
            }
        }
        return null;
    }

    public String getActiveToken() {
        String token = null;
        LocationData.LocationItem account = getActiveAccount();
        if (account != null) token = account.key;
        return token;
    }

    public api.weather.CityWeather getActiveResponse() {
        AccountStore manager = AccountStore.getInstance();
        List<LocationData.LocationItem> list = manager.getAccounts();
        if (list.size() >= 1) {
            String name = null;
            if (!TextUtils.isEmpty(list.get(0).key)) {
                name = list.get(0).key;
            } else if (list.size() >= 2) {
                name = list.get(1).key;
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

    public List<WeatherData> getItems(CityWeather data) {
        List<WeatherData> result = null;
        if (data != null && data.getDaily() != null && !data.getDaily().isEmpty() && data.getDaily().get(0) != null)
            result = ((AlertData.AlertList) data.getDaily().get(0)).getItems();
        return result;
    }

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
            database = DatabaseHolder.getDatabase(AppUtils.appContext).getItemStore();
        return database;
    }

    public void cacheList(String key, LocationData.LocationMeta meta, List<AlertGroup> keys) {
        if (store == null) store = DatabaseHolder.getDatabase(AppUtils.appContext).getTagStore();
        TagStore dao = store;
        if (listMap != null) {
            if (!listMap.containsKey(key)) {
                listMap.put(key, keys);
                metaMap.put(key, meta);
                dao.insert(meta);
            } else {
                listMap.put(key, keys);
                metaMap.put(key, meta);
                dao.replaceTag(key, meta.tagsJson, System.currentTimeMillis());
            }
        }
    }
}
