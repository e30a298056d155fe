/*
 * Keeps process-wide mediation test state in static fields: the application context, the adapter
 * name, a data store, lookup maps and callback sets. initialize fills in the context and adapter
 * name, then tries to load the data store. When no adapter name can be found, it returns false
 * without setting initialized. runCallbacks notifies each registered MediationCallback.
 */
package app.mediation;

import android.content.Context;

import com.google.android.ads.mediationtestsuite.dataobjects.ConfigurationItem;
import com.google.android.ads.mediationtestsuite.dataobjects.NetworkAdapterDataStore;
import com.google.android.ads.mediationtestsuite.dataobjects.NetworkConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.callback.MediationCallback;
import app.callback.ResultCallback;

public class MediationManager {

    /**
     * Holds the application context rather than the caller's context, so the static reference does
     * not keep an Activity alive.
     */
    public static Context appContext;
    public static NetworkAdapterDataStore dataStore;
    public static String adapterName;

    public static final Map<String, ConfigurationItem> configItems = new HashMap<>();
    public final static Map<Integer, NetworkConfig> networkConfigs = new HashMap<>();

    public final static Set<MediationCallback> callbacks = new HashSet<>();

    public final static Set<ResultCallback> resultCallbacks = new HashSet<>();

    public static Boolean initialized = false;
    public static Boolean loaded = false;
    public static Boolean ready = false;

    public static void runCallbacks() {
        // Iterates the live HashSet, so a callback must not add or remove entries during onUpdate,
        // or iteration fails with ConcurrentModificationException.
        for (MediationCallback callback : callbacks) {
            callback.onUpdate();
        }
    }

    public static boolean initialize(Context context, String client) {
        appContext = context.getApplicationContext();

        AppInfo.init(context);

        // A non-null client wins; otherwise the default name from AppInfo is used.
        if (client == null) {
            adapterName = AppInfo.getDefaultAdapterName();
        } else {
            adapterName = client;
        }

        if (adapterName == null) {
            return false;
        }

        // A read failure leaves dataStore at its earlier value, which is null on the first call,
        // and initialization still succeeds.
        try {
            dataStore = DataStoreLoader.load(context);
        } catch (IOException e) {
            // ignore
        }

        initialized = true;

        return true;
    }
}
