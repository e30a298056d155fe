package app.events3;

import strings.Private;

public class AppSettings {
    public static volatile AppSettings instance;

    static {
        Private.lookup("");
        Private.lookup("");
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
