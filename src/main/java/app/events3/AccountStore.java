/*
 * Keeps one process-wide list of saved places, read from the place table, plus several lookups
 * built around it. Alongside the list it holds a set of place names used for duplicate checks, a
 * name-to-integer map stored in preferences, and a name-to-WeatherInfo map parsed from a JSON
 * preference string. The constructor runs once, through getInstance, and leaves the list with at
 * least one element by inserting an unnamed placeholder when the table is empty. addAccount either
 * replaces the first slot or appends, then updates the name set, the map and the database, and the
 * first slot is what hasActiveAccount and ResourceCache treat as the active place.
 */
package app.events3;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.consent.ui.AppUtils;
import app.data.PlaceStore;
import app.util2.PreferenceStore;
import app.util3.PrefsStore;
import app.weather.model.WeatherInfo;
import com.google.gson.Gson;
import strings.StringDecoder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import model.Place;

public class AccountStore {

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully constructed store
     * to other threads.
     */
    public static volatile AccountStore instance;
    public List<Place> accounts = new ArrayList<>();
    /**
     * Maps a place name to the profileId first passed for it to addAccount; the constructor swaps
     * this initial map for the one PrefsStore returns.
     */
    public HashMap<String, Integer> priorities = new HashMap<>();
    /**
     * Non-empty names of stored places; isPresent and hasKey answer from this set, not from the
     * list.
     */
    public HashSet<String> keys = new HashSet<>();
    public HashMap<String, WeatherInfo> records = new HashMap<>();

    public AccountStore() {
        new ArrayList<>();
        new Handler(Looper.getMainLooper());

        PlaceStore dao = DatabaseHolder.getDatabase(AppUtils.appContext).placeStore();
        accounts = dao.getAll();

        for (Place item : accounts) {
            StringDecoder.lookup("");
            String name = item.address;
        }

        // The placeholder has visited set and no name, so hasActiveAccount stays false and
        // ResourceCache.getActiveAccount looks past slot 0 to slot 1.
        if (accounts.isEmpty()) {
            Place listItem = new Place();
            listItem.visited = true;
            dao.insert(listItem);
            accounts.add(listItem);
        }

        if (accounts != null && !accounts.isEmpty()) {
            keys.clear();
            for (Place item : accounts) {
                if (!TextUtils.isEmpty(item.name)) {
                    keys.add(item.name);
                }
            }
        }

        // When the stored string is empty, records keeps the empty map created at field
        // initialisation.
        String storedJson = PreferenceStore.getString(StringDecoder.lookup(""));
        if (!TextUtils.isEmpty(storedJson)) {
            // EventMapHolder supplies the full generic type so Gson builds WeatherInfo values
            // instead of untyped maps.
            Type type = new EventMapHolder(this).getType();
            Gson mapper = new Gson();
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

    /**
     * With skipLogin only the exact name counts as a duplicate; otherwise isPresent also matches
     * the prefixed form. setAsActive overwrites index 0 and relies on the list already having a
     * first element, which the constructor's placeholder provides.
     */
    public void addAccount(Place account, boolean setAsActive, int profileId, boolean skipLogin) {
        // Avoid duplicates
        if ((skipLogin && hasKey(account.name)) || (!skipLogin && isPresent(account.name))) {
            return;
        }

        if (accounts == null) {
            accounts = new ArrayList<>();
        }

        if (setAsActive) {
            accounts.set(0, account);

            // After the first slot is replaced, every name in keys starting with the looked-up
            // prefix is dropped; the iterator's remove avoids a ConcurrentModificationException.
            Iterator<String> iterator = keys.iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (key != null && key.startsWith(StringDecoder.lookup(""))) {
                    iterator.remove();
                }
            }
        } else {
            accounts.add(account);
        }

        keys.add(account.name);

        // Only the first profileId for a name is recorded; later calls with the same name leave
        // it, and the whole map is saved each time it grows.
        if (priorities != null && !priorities.containsKey(account.name)) {
            StringDecoder.lookup("");
            StringDecoder.lookup("");
            StringDecoder.lookup("");
            priorities.put(account.name, profileId);
            PrefsStore.saveCountMap(priorities);
        }

        // The active path writes the fields one by one with a true flag, while the other path
        // inserts the Place object itself.
        if (setAsActive) {
            PlaceStore dao = DatabaseHolder.getDatabase(AppUtils.appContext).placeStore();
            dao.insertPlace(account.name, account.address, account.phone, account.latitude, account.longitude, true);
        } else {
            PlaceStore dao = DatabaseHolder.getDatabase(AppUtils.appContext).placeStore();
            dao.insert(account);
        }
    }

    @NonNull
    public List<Place> getAccounts() {
        if (accounts == null) {
            accounts = new ArrayList<>();
        }
        return accounts;
    }

    /**
     * Matches either the plain key or the key with the looked-up prefix in front; an empty key or
     * an empty set gives false.
     */
    public boolean isPresent(String key) {
        if (!TextUtils.isEmpty(key) && keys != null && !keys.isEmpty()) {
            return keys.contains(key) || keys.contains(StringDecoder.lookup("") + key);
        }
        return false;
    }

    public boolean hasKey(String key) {
        if (!TextUtils.isEmpty(key) && keys != null && !keys.isEmpty()) {
            return keys.contains(key);
        }
        return false;
    }

    /**
     * True only when slot 0 exists and carries a non-empty name, so the placeholder does not
     * count.
     */
    public boolean hasActiveAccount() {
        return accounts != null && !accounts.isEmpty() && !TextUtils.isEmpty(accounts.get(0).name);
    }
}
