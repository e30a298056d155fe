package settings;

import coroutine.runtime.CoroutinesKt;

/** Display settings: the clock format that the settings screen stores. */
public class AppSettings {
    public static int getTimeFormat() {
        return CoroutinesKt.queryState();
    }
}
