package app.consent.ui;

/**
 * Provides the consent form. No form is needed here, so there is none.
 */
public final class ConsentEventHandler implements Provider {
    public final ConsentSdk injector;

    public ConsentEventHandler(ConsentSdk injector) {
        this.injector = injector;
    }

    @Override
    public Object get() {
        return null;
    }
}
