package app.consent.ui;

/**
 * Builds a value once, on first use, and hands out that value afterwards.
 */
public final class SingletonProvider implements Provider {
    public final Object delegate;
    private Object value;
    private boolean built;

    private SingletonProvider(Object delegate) {
        this.delegate = delegate;
    }

    public static Provider of(Object delegate) {
        return delegate instanceof SingletonProvider ? (Provider) delegate : new SingletonProvider(delegate);
    }

    @Override
    public synchronized Object get() {
        if (!built) {
            value = delegate instanceof Provider ? ((Provider) delegate).get() : delegate;
            built = true;
        }
        return value;
    }
}
