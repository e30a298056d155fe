package app.consent.ui;

public final class CacheBundle {
    public final ConsentStore store;
    public final ConsentUpdater updater;
    public final SessionState sessionState;

    public CacheBundle(ConsentStore store, ConsentUpdater updater, SessionState sessionState) {
        this.store = store;
        this.updater = updater;
        this.sessionState = sessionState;
    }
}
