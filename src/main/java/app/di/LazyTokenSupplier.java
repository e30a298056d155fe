/*
 * Builds a TokenValue on each get by resolving from the component held inside source.
 */
package app.di;

import app.consent.ui.Provider;

public final class LazyTokenSupplier implements InstanceFactory {
    public final Provider source;

    @Override
    public final Object get() {
        // source must be an InstanceHolder whose instance is a ComponentHolder, or the casts
        // throw.
        com.facebook.internal.tL_2 logger = ComponentAccess.from(((ComponentHolder) ((InstanceHolder) this.source).instance).component()).resolve();
        return new TokenValue(logger);
    }

    public LazyTokenSupplier(Provider source) {
        this.source = source;
    }
}
