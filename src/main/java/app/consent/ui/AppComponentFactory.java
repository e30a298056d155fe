/*
 * Builds a new ConsentWebForm on each get() from the application, a NoOpHolder, the context
 * wrapper, the consent store and the HTML content, each pulled from its provider. The settings
 * provider is passed along unresolved, so the form decides when to read it.
 */
package app.consent.ui;

import android.app.Application;

public final class AppComponentFactory implements Provider {
    public final Provider applicationProvider;

    public final Provider dispatcherProvider;

    public final Provider factoryProvider;

    public final Provider storeProvider;

    public final Provider handleProvider;

    public final Provider settingsProvider;

    @Override
    public final Object get() {
        // Each call yields a separate form; the casts throw ClassCastException if a provider is
        // wired to the wrong type.
        return new ConsentWebForm((Application) applicationProvider.get(),
                (NoOpHolder) dispatcherProvider.get(),
                (ActivityContextWrapper) factoryProvider.get(),
                (ConsentStore) storeProvider.get(),
                (HtmlContent) handleProvider.get(), settingsProvider);
    }

    public AppComponentFactory(Provider applicationProvider, Provider dispatcherProvider, Provider factoryProvider, Provider storeProvider, Provider handleProvider, Provider settingsProvider) {
        this.applicationProvider = applicationProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.factoryProvider = factoryProvider;
        this.storeProvider = storeProvider;
        this.handleProvider = handleProvider;
        this.settingsProvider = settingsProvider;
    }
}
