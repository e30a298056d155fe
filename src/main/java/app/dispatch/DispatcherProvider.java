package app.dispatch;

import app.consent.ui.NoOpHolder;
import app.consent.ui.Provider;

/**
 * Provider of the consent dispatcher slot, which carries no state.
 */
public final class DispatcherProvider implements Provider {

    public static final DispatcherProvider INSTANCE = new DispatcherProvider();

    @Override
    public Object get() {
        return new NoOpHolder();
    }
}
