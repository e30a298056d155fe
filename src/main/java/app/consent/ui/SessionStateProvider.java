package app.consent.ui;

/**
 * Builds the form session state, whose form comes from the event handler.
 */
public final class SessionStateProvider implements Provider {
    public final Provider formProvider;
    public final Object logger;

    public SessionStateProvider(Provider formProvider, Object logger) {
        this.formProvider = formProvider;
        this.logger = logger;
    }

    @Override
    public SessionState get() {
        return new SessionState(formProvider, ExecutorModule.LIGHTWEIGHT);
    }
}
