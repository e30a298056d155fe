package dispatch;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.api.AnalyticsApi;
import app.events3.RemoteConfigManager;
import app.report.DeviceInfoProvider;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Analytics dispatcher: queues the tracked events and holds what the uploaders need. */
public class ItemType {
    public enum Mode {
        PRIMARY, SECONDARY, TERTIARY
    }

    public static volatile ItemType instance;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final Gson serializer = new Gson();
    public final DeviceInfoProvider deviceInfo = new DeviceInfoProvider();
    public final List<Object[]> pending = new ArrayList<>();
    public AnalyticsApi client;

    public static ItemType getDefault() {
        if (instance == null) {
            synchronized (ItemType.class) {
                if (instance == null) {
                    instance = new ItemType();
                }
            }
        }
        return instance;
    }

    public synchronized void submit(String name, List<String> params, item.ItemType.Typed payload, Mode mode) {
        pending.add(new Object[] {name, params, payload == null ? null : serializer.toJson(payload), mode});
    }

    public synchronized void flush() {
        pending.clear();
    }

    // the log server's base url is the remote config's (hidden by default): without one no client, and the uploads stop there
    public synchronized AnalyticsApi getClient() {
        HttpUrl base = HttpUrl.parse(RemoteConfigManager.getInstance().getCachedSnapshot().getLogBaseUrl());
        if (client == null && base != null) {
            client = new Retrofit.Builder().baseUrl(base).client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create(serializer)).build().create(AnalyticsApi.class);
        }
        return client;
    }
}
