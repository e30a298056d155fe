/*
 * Holds a lazily created, process-wide AppSettings through double-checked locking; a static block
 * runs two string lookups when the class first loads.
 */
package app.events3;

import strings.StringDecoder;

public class AppSettings {
    public static volatile AppSettings instance;

    static {
        StringDecoder.lookup("");
        StringDecoder.lookup("");
    }

    public static AppSettings getInstance() {
        if (instance == null) {
            synchronized (AppSettings.class) {
                if (instance == null) {
                    instance = new AppSettings();
                }
            }
        }
        return instance;
    }

}
