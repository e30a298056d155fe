package app.events3;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.consent.ui.AppUtils;
import app.data.PlaceStore;
import app.util2.PrefsHelper;
import app.util3.PrefsStore;
import app.weather.model.WeatherInfo;
import json.JsonConverter;
import strings.Private;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class AccountStore {

    public static volatile AccountStore instance;
    public List<LocationData.LocationItem> accounts = new ArrayList<>();
    public HashMap<String, Integer> priorities = new HashMap<>();
    public HashSet<String> keys = new HashSet<>();
    public HashMap<String, WeatherInfo> records = new HashMap<>();

    public AccountStore() {
        new ArrayList<>();
        new Handler(Looper.getMainLooper());

        PlaceStore dao = DatabaseHolder.getDatabase(AppUtils.appContext).getPlaceStore();
        accounts = dao.getAll();

        for (LocationData.LocationItem item : accounts) {
            Private.lookup("");
            String name = item.name;
        }

        if (accounts.isEmpty()) {
            LocationData.LocationItem listItem = new LocationData.LocationItem();
            listItem.active = true;
            dao.insert(listItem);
            accounts.add(listItem);
        }

        if (accounts != null && !accounts.isEmpty()) {
            keys.clear();
            for (LocationData.LocationItem item : accounts) {
                if (!TextUtils.isEmpty(item.key)) {
                    keys.add(item.key);
                }
            }
        }

        String storedJson = PrefsHelper.getString(Private.lookup(""));
        if (!TextUtils.isEmpty(storedJson)) {
            Type type = new EventMapHolder(this).type;
            JsonConverter mapper = new JsonConverter();
            records = (HashMap<String, WeatherInfo>) mapper.fromJson(storedJson, type);
        }

        priorities = PrefsStore.getCountMap();
    }

    public static AccountStore getInstance() {
        if (instance == null) {
            synchronized (AccountStore.class) {
                if (instance == null) {
                    instance = new AccountStore();
                }
            }
        }
        return instance;
    }

    public void addAccount(LocationData.LocationItem account, boolean setAsActive, int profileId, boolean skipLogin) {
        // Avoid duplicates
        if ((skipLogin && hasKey(account.key)) || (!skipLogin && isPresent(account.key))) {
            return;
        }

        if (accounts == null) {
            accounts = new ArrayList<>();
        }

        if (setAsActive) {
            accounts.set(0, account);

            Iterator<String> iterator = keys.iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (key != null && key.startsWith(Private.lookup(""))) {
                    iterator.remove();
                }
            }
        } else {
            accounts.add(account);
        }

        keys.add(account.key);

        if (priorities != null && !priorities.containsKey(account.key)) {
            Private.lookup("");
            Private.lookup("");
            Private.lookup("");
            priorities.put(account.key, profileId);
            PrefsStore.saveCountMap(priorities);
        }

        if (setAsActive) {
            PlaceStore dao = DatabaseHolder.getDatabase(AppUtils.appContext).getPlaceStore();
            dao.insertPlace(account.key, account.name, account.region, account.latitude, account.longitude, true);
        } else {
            PlaceStore dao = DatabaseHolder.getDatabase(AppUtils.appContext).getPlaceStore();
            dao.insert(account);
        }
    }

    @NonNull
    public List<LocationData.LocationItem> getAccounts() {
        if (accounts == null) {
            accounts = new ArrayList<>();
        }
        return accounts;
    }

    public boolean isPresent(String key) {
        if (!TextUtils.isEmpty(key) && keys != null && !keys.isEmpty()) {
            return keys.contains(key) || keys.contains(Private.lookup("") + key);
        }
        return false;
    }

    public boolean hasKey(String key) {
        if (!TextUtils.isEmpty(key) && keys != null && !keys.isEmpty()) {
            return keys.contains(key);
        }
        return false;
    }

    public boolean hasActiveAccount() {
        return accounts != null && !accounts.isEmpty() && !TextUtils.isEmpty(accounts.get(0).key);
    }
}
