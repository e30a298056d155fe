package app.consent.ui;

/**
 * Holds what a consent update needs.
 */
public final class ConsentManager {
    public final Provider applicationProvider;
    public final Provider dispatcherProvider;
    public final EventLogger eventLogger;
    public final Object logger;
    public final Provider storageProvider;
    public final Provider formProvider;
    public final ConsentComponentProvider requestProvider;
    public final ConsentFlow flow;
    public final Provider configProvider;

    public ConsentManager(Provider applicationProvider, Provider dispatcherProvider, EventLogger eventLogger,
            Object logger, Provider storageProvider, Provider formProvider,
            ConsentComponentProvider requestProvider, ConsentFlow flow, Provider configProvider) {
        this.applicationProvider = applicationProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.eventLogger = eventLogger;
        this.logger = logger;
        this.storageProvider = storageProvider;
        this.formProvider = formProvider;
        this.requestProvider = requestProvider;
        this.flow = flow;
        this.configProvider = configProvider;
    }
}
