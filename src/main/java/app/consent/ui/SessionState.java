/*
 * Holds state shared across threads: atomic slots for a pending and an active result, the provider
 * ScheduledPrefetch takes form builders from, and an executor.
 */
package app.consent.ui;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionState {
    public final AtomicReference pendingResult = new AtomicReference<>();
    public final AtomicReference activeResult = new AtomicReference<>();
    public final Provider provider;

    public final Executor executor;

    public SessionState(Provider provider, Executor executor) {
        this.provider = provider;
        this.executor = executor;
    }
}
