package app.consent.ui;

/**
 * Provides the consent client. No form is needed here, so there is none.
 */
public final class BaseDialog implements Provider {
    public final Provider applicationProvider;
    public final Provider storageProvider;
    public final Object logger;

    public BaseDialog(Provider applicationProvider, Provider storageProvider, Object logger) {
        this.applicationProvider = applicationProvider;
        this.storageProvider = storageProvider;
        this.logger = logger;
    }

    @Override
    public Object get() {
        return null;
    }
}
