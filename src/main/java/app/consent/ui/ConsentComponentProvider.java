/*
 * Builds a fresh ConsentComponent on every `get()`. It passes in the application from one
 * provider, the holder from a SettingsStore and ConsentSettings from a third provider.
 */
package app.consent.ui;

import android.app.Application;

public final class ConsentComponentProvider implements Provider {
    public final Provider applicationProvider;
    public final Provider settingsProvider;
    public final Provider requestProvider;

    public ConsentComponentProvider(Provider applicationProvider, Provider settingsProvider, Provider requestProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
        this.requestProvider = requestProvider;
    }

    @Override
    public final ConsentComponent get() {
        // `settingsProvider` is cast to SettingsStore and read through getHolder() rather than
        // get(), so passing any other Provider fails with a ClassCastException.
        return new ConsentComponent(
                (Application)this.applicationProvider.get(),
                ((SettingsStore)this.settingsProvider).getHolder(),
                (ConsentSettings)this.requestProvider.get()
        );
    }

}
