package app.consent.ui;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executors handed out by the consent providers.
 */
public final class ExecutorModule {

    /** Short background tasks; idle threads end after a minute. */
    public static final Executor LIGHTWEIGHT = Executors.newCachedThreadPool();
}
