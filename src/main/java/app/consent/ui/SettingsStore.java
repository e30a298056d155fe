package app.consent.ui;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default preferences, where the consent state is kept.
 */
public final class SettingsStore implements Provider {
    public final Provider applicationProvider;

    public SettingsStore(Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public SharedPreferences getHolder() {
        return PreferenceManager.getDefaultSharedPreferences((Context) applicationProvider.get());
    }

    @Override
    public Object get() {
        return getHolder();
    }
}
