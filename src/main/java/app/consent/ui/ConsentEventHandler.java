package app.consent.ui;

/**
 * Provides the consent form. No form is needed here, so there is none.
 */
public final class ConsentEventHandler implements Provider {
    public final Object injector;

    public ConsentEventHandler(Object injector) {
        this.injector = injector;
    }

    @Override
    public Object get() {
        return null;
    }
}
