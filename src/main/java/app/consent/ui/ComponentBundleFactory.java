/*
 * Creates a new ComponentBundle on every get(), resolving a click handler, component data and a
 * consent store from the three providers in constructor order.
 */
package app.consent.ui;

public final class ComponentBundleFactory implements Provider {

    public final Provider sessionProvider;

    public final Provider dataProvider;

    public final Provider dbProvider;

    @Override
    public final ComponentBundle get() {
        // dataProvider must actually be a ComponentDataProvider, or the cast throws.
        return new ComponentBundle((ClickHandler) sessionProvider.get(),
                ((ComponentDataProvider) dataProvider).get(), (ConsentStore) dbProvider.get());
    }

    public ComponentBundleFactory(Provider provider1, Provider provider2, Provider provider3) {
        sessionProvider = provider1;
        dataProvider = provider2;
        dbProvider = provider3;
    }
}
