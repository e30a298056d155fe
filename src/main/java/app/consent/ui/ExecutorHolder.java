/*
 * Carries a single Executor so it can be passed around as one object.
 */
package app.consent.ui;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
