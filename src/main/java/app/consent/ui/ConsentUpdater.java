package app.consent.ui;

import android.os.Handler;

/**
 * Runs a consent update; listeners are told on handler, the form session is sessionState.
 */
public final class ConsentUpdater {
    public final Handler handler;
    public final SessionState sessionState;

    public ConsentUpdater(Handler handler, SessionState sessionState) {
        this.handler = handler;
        this.sessionState = sessionState;
    }
}
