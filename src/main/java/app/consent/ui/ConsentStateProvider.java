package app.consent.ui;

import app.consent.ConsentInfo;

/**
 * Provides the consent info the splash updates before it loads ads.
 */
public final class ConsentStateProvider implements Provider {
    public final Provider storageProvider;
    public final ConsentManager manager;
    public final Provider formProvider;

    public ConsentStateProvider(Provider storageProvider, ConsentManager manager, Provider formProvider) {
        this.storageProvider = storageProvider;
        this.manager = manager;
        this.formProvider = formProvider;
    }

    @Override
    public ConsentInfo get() {
        return new ConsentInfo();
    }
}
