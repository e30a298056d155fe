package app.consent.ui;

import android.app.Application;
import android.content.SharedPreferences;

public final class ConsentComponent {
    public final Application application;
    public final SharedPreferences preferences;
    public final ConsentSettings settings;

    public ConsentComponent(Application application, SharedPreferences preferences, ConsentSettings settings) {
        this.application = application;
        this.preferences = preferences;
        this.settings = settings;
    }
}
