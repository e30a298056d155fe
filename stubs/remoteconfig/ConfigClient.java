// Stand-in for the remote-config service (its SDK is not served): no server is asked; getString answers
// the app's own defaults (set from R.xml.g by RemoteConfigManager), else "".
package remoteconfig;

import android.app.ActivityThread;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import configdata.ConfigValues;

public class ConfigClient {
    private static volatile ConfigClient instance;

    public final Executor executor = Executors.newSingleThreadExecutor();
    public final Context context;
    public final DefaultsCache defaultsCache = new DefaultsCache();
    public final com.google.firebase.remoteconfig.internal.ConfigFetchHandler fetchHandler = new com.google.firebase.remoteconfig.internal.ConfigFetchHandler(this);
    public ConfigSettings settings;

    ConfigClient(Context context) {
        this.context = context;
    }

    public static ConfigClient getInstance() {
        if (instance == null) {
            synchronized (ConfigClient.class) {
                if (instance == null) instance = new ConfigClient(ActivityThread.currentApplication());
            }
        }
        return instance;
    }

    public String getString(String key) {
        ConfigValues values = defaultsCache.values;
        return values == null ? "" : values.configs.optString(key, "");
    }

    public static class DefaultsCache {
        public volatile ConfigValues values;

        public Task<ConfigValues> put(ConfigValues values) {
            this.values = values;
            return Tasks.forResult(values);
        }
    }
}
