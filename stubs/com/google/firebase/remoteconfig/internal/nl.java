// Stand-in for the remote-config SDK's fetch handler (not served): read by RemoteConfigManager.fetchAndActivate.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

import configdata.ConfigValues;
import remoteconfig.ConfigClient;

public class nl {
    public static final long NMDwio = 43200L;
    public static final int[] Sspmh = new int[0];

    public final Metadata knR0 = new Metadata();
    public final Defaults DE9;
    public final Executor WF8;

    public nl(ConfigClient client) {
        this.DE9 = new Defaults(client);
        this.WF8 = client.executor;
    }

    public static class Metadata {
        public final Values nl = new Values();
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

        public Task<ConfigValues> BD1Hn4() {
            return Tasks.forResult(client.defaultsCache.values);
        }
    }

    public static class nl_2 {
    }
}
