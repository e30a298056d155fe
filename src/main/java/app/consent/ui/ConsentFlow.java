package app.consent.ui;

public final class ConsentFlow {
    public final Provider configProvider;
    public final Provider clientProvider;
    public final Provider storageProvider;

    public ConsentFlow(Provider configProvider, Provider clientProvider, Provider storageProvider) {
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.storageProvider = storageProvider;
    }
}
