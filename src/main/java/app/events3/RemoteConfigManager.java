/*
 * Lazily creates one shared manager that wraps a remote-config client and keeps typed copies of
 * JSON values read from it. Construction sets a 2700-second fetch interval, loads defaults from a
 * bundled XML resource, and parses the current values into objects with a lenient Gson.
 * fetchAndActivate chains fetch, activation and a callback to onComplete. onComplete reparses the
 * cached objects when activation returns true, and it hands a ForecastConfig to PopupManager.
 * Every lookup goes through resolveKey, which may prefix the key with an identifier from
 * ServiceLocator.
 */
package app.events3;

import strings.StringDecoder;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config.IntervalConfig;
import app.config.RadarConfig;
import app.config.UrlConfig;
import app.core.ServiceLocator;
import app.imageloader.GlideImageLoader;
import animation.ApplySettingsCall;
import com.applovin.exoplayer2.a.InitCompleteListener;
import com.applovin.exoplayer2.AfterFetchStep;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.belvedex.max.R;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import ID.HighlightUtils;
import forecast.ForecastConfig;
import remoteconfig.ConfigActivator;
import remoteconfig.ConfigClient;
import remoteconfig.ConfigSettings;
import configdata.ConfigValues;
import configdata.FetchContinuation;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RemoteConfigManager implements OnCompleteListener<Boolean> {
    
    /**
     * Must be volatile for the double-checked locking in getInstance to publish a fully built
     * instance.
     */
    public static volatile RemoteConfigManager instance;
    public static final String lastResultKey = StringDecoder.decode("");
    public static final String settingsKey = StringDecoder.decode("");
    public static final String appConfigKey = StringDecoder.decode("");
    public static final String settingsStoreKey = StringDecoder.decode("");
    public static final String snapshotKey = StringDecoder.decode("");
    
    /**
     * Its cacheHolder is replaced with parsed JSON on every loadCachedConfigs call.
     */
    public final GlideImageLoader settings;
    public final Gson jsonParser;
    public ConfigClient configClient;
    
    /**
     * These stay null until parsing succeeds, and a failed parse also leaves null; the getters
     * below substitute defaults.
     */
    public IntervalConfig cachedAppConfig;
    public RadarConfig cachedSettings;
    public UrlConfig cachedSnapshot;

    public RemoteConfigManager() {
        // initConfigClient only assigns configClient, so it can run before the final fields are
        // set.
        Task<Void> initTask = initConfigClient();
        this.settings = new GlideImageLoader();
        GsonBuilder builder = new GsonBuilder();
        // Lenient mode lets Gson accept loosely formed JSON, such as unquoted names, in stored
        // values.
        builder.setLenient();
        this.jsonParser = builder.create();
        
        if (initTask != null) {
            initTask.addOnCompleteListener(new InitCompleteListener(this));
        }
        // This parses whatever values the client holds right now, possibly before the defaults
        // task completes.
        loadCachedConfigs();
    }

    public static RemoteConfigManager getInstance() {
        if (instance == null) {
            synchronized (RemoteConfigManager.class) {
                // The second check under the lock stops two racing threads from each constructing
                // an instance.
                if (instance == null) instance = new RemoteConfigManager();
            }
        }
        return instance;
    }

    @NonNull
    public UrlConfig getCachedSnapshot() {
        // When nothing is cached, a fresh UrlConfig is built on each call and is never stored, so
        // changes to it are lost.
        return cachedSnapshot != null ? cachedSnapshot : new UrlConfig();
    }
    
    @NonNull
    public RadarConfig getCachedSettings() {
        return cachedSettings != null ? cachedSettings : new RadarConfig();
    }

    @Nullable
    public final Task<Void> initConfigClient() {
        // Returning null tells the constructor there is no new defaults task to listen to.
        if (configClient != null) return null;
        
        configClient = ConfigClient.getInstance();
        ConfigSettings.Builder settingsBuilder = new ConfigSettings.Builder();
        // 2700 seconds is 45 minutes between allowed fetches.
        settingsBuilder.fetchIntervalSeconds = 2700L;
        ConfigSettings settings = new ConfigSettings(settingsBuilder, null);
        // The settings are applied asynchronously on the client's executor, and the returned task
        // is not awaited.
        com.google.android.gms.tasks.Tasks.call(configClient.executor, new ApplySettingsCall(configClient, settings, 1));
        
        // Default values come from <entry><key/><value/></entry> items of the bundled XML resource
        Map<String, String> defaultValues = new HashMap<>();
        try {
            Context context = configClient.context;
            Resources res = context.getResources();
            if (res != null) {
                XmlResourceParser parser = res.getXml(R.xml.g);
                String key = null;
                String val = null;
                String text = null;
                int eventType = parser.getEventType();
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    // text holds the name of the innermost open tag, so only text directly inside
                    // key or value is captured.
                    if (eventType == XmlPullParser.START_TAG) {
                        text = parser.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // An entry is kept only if both parts were seen. For example,
                        // <entry><key>a</key><value>1</value></entry> gives a→1, an entry with no
                        // value is dropped, and a repeated key keeps the later value.
                        if (parser.getName().equals("entry")) {
                            if (key != null && val != null) defaultValues.put(key, val);
                            key = null;
                            val = null;
                        }
                        // Clearing text keeps whitespace after a closing tag from overwriting key
                        // or value.
                        text = null;
                    } else if (eventType == XmlPullParser.TEXT) {
                        if (text != null) {
                            switch (text) {
                                case "key": key = parser.getText(); break;
                                case "value": val = parser.getText(); break;
                            }
                        }
                    }
                    eventType = parser.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
        }

        try {
            // If resources were null, the map is empty and the defaults are an empty JSON object.
            ConfigValues config = new ConfigValues(new JSONObject(defaultValues), ConfigValues.DEFAULT_TIME, new JSONArray(), new JSONObject());
            return configClient.defaultsCache.put(config).onSuccessTask(com.applovin.exoplayer2.e.i.DefaultsStoredStep.INSTANCE);
        } catch (JSONException e) {
            // Returns an already completed task so the constructor's listener still fires.
            return com.google.android.gms.tasks.Tasks.forResult(null);
        }
    }

    public final void loadCachedConfigs() {
        String settingsJson = resolveKey(this.settingsKey);
        StringDecoder.decode("");
        // Each value is parsed in its own try, so one bad JSON string does not stop the others
        // from loading.
        try {
            this.settings.cacheHolder = jsonParser.fromJson(settingsJson, GlideImageLoader.CacheHolder.class);
        } catch (Exception ignored) { ignored.printStackTrace(); }
        
        // Gson returns null for a null string, so a missing value leaves that field null.
        try { cachedAppConfig = jsonParser.fromJson(resolveKey(this.appConfigKey), IntervalConfig.class); } catch (Exception ignored) { ignored.printStackTrace(); }
        try { cachedSettings = jsonParser.fromJson(resolveKey(this.settingsStoreKey), RadarConfig.class); } catch (Exception ignored) { ignored.printStackTrace(); }
        try { cachedSnapshot = jsonParser.fromJson(resolveKey(this.snapshotKey), UrlConfig.class); } catch (Exception ignored) { ignored.printStackTrace(); }
    }

    public final String resolveKey(String key) {
        String subTag = ServiceLocator.getInstance().impl.getIdentifier();
        // With an identifier present, lookups use the joined key instead of the bare one, so
        // values can differ per identifier.
        if (subTag != null) key = HighlightUtils.join(subTag, key);
        
        // configClient must already be set; this is called only after initConfigClient has run.
        String encoded = configClient.getString(key);
        StringDecoder.decode("");
        StringDecoder.decode("");
        return encoded;
    }

    public void fetchAndActivate(String tag) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        
        // Creates the client lazily if construction did not, though the returned defaults task is
        // not observed here.
        if (configClient == null) initConfigClient();
        if (configClient != null) {
            ConfigClient client = configClient;
            com.google.firebase.remoteconfig.internal.ConfigFetchHandler fetcher = client.fetchHandler;
            // The stored minimum interval is used if present; otherwise the library's default
            // constant applies.
            long minInterval = fetcher.metadata.values.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
            // Fetch, then activate, then report the result to onComplete
            fetcher.configsCache.get()
                    .continueWithTask(fetcher.executor, new FetchContinuation(fetcher, minInterval))
                    .onSuccessTask(AfterFetchStep.INSTANCE)
                    .onSuccessTask(client.executor, new ConfigActivator(client))
                    .addOnCompleteListener(this);
        }
    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        // Success means the chain completed; the Boolean result then decides whether the cached
        // objects are reparsed.
        boolean activated = task.isSuccessful();
        if (activated) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (task.getResult()) loadCachedConfigs();
        } else {
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        
        if (configClient != null) {
            String rawData = resolveKey(lastResultKey);
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (!TextUtils.isEmpty(rawData)) {
                try {
                    // After a successful activation the forecast config is always replaced. After
                    // a failure, the stored value is applied only if PopupManager has no config
                    // yet, so it serves as a fallback.
                    if (activated) {
                        // This uses a plain Gson, not the lenient jsonParser, so malformed JSON
                        // throws here and is printed and dropped.
                        ForecastConfig nConfig = new Gson().fromJson(rawData, ForecastConfig.class);
                        PopupManager.getInstance().updateConfig(nConfig);
                    } else {
                        if (PopupManager.getInstance().config == null) {
                            ForecastConfig nConfig = new Gson().fromJson(rawData, ForecastConfig.class);
                            PopupManager.getInstance().updateConfig(nConfig);
                        }
                    }
                } catch (Exception ignored) { ignored.printStackTrace(); }
            }
        }
    }
}
