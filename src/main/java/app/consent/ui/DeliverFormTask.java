package app.consent.ui;

/**
 * Hands a prefetched form to the session, where the next form request finds it.
 */
public final class DeliverFormTask implements Runnable {
    public final SessionState sessionState;
    public final ConsentWebForm form;

    public DeliverFormTask(SessionState sessionState, ConsentWebForm form) {
        this.sessionState = sessionState;
        this.form = form;
    }

    @Override
    public final void run() {
        sessionState.activeResult.set(form);
    }
}
