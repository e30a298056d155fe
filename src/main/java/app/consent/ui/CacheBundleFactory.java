/*
 * Assembles a new CacheBundle from a consent store, a consent updater and the session state each
 * time get() is called.
 */
package app.consent.ui;

public final class CacheBundleFactory implements Provider {

    public final Provider storeProvider;

    public final Provider updaterProvider;

    public final Provider cacheProvider;

    @Override
    public final Object get() {
        // The provider given second must be a ConsentUpdaterProvider, or this cast throws.
        return new CacheBundle((ConsentStore) storeProvider.get(),
                ((ConsentUpdaterProvider) updaterProvider).get(), (SessionState) cacheProvider.get());
    }

    public CacheBundleFactory(Provider provider1, Provider provider2, Provider provider3) {
        storeProvider = provider1;
        updaterProvider = provider2;
        cacheProvider = provider3;
    }
}
