// Stand-in for the remote-config SDK's fetch handler (not served): read by RemoteConfigManager.fetchAndActivate.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

import configdata.ConfigValues;
import remoteconfig.ConfigClient;

public class ConfigFetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    public final Metadata metadata = new Metadata();
    public final Defaults configsCache;
    public final Executor executor;

    public ConfigFetchHandler(ConfigClient client) {
        this.configsCache = new Defaults(client);
        this.executor = client.executor;
    }

    public static class Metadata {
        public final Values values = new Values();
    }

    public static class Values {
        public long getLong(String key, long defaultValue) {
            return defaultValue;
        }
    }

    public static class Defaults {
        private final ConfigClient client;

        Defaults(ConfigClient client) {
            this.client = client;
        }

        public Task<ConfigValues> get() {
            return Tasks.forResult(client.defaultsCache.values);
        }
    }

    public static class FetchResponse {
    }
}
