package app.consent;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Runs consent updates off the main thread. */
public class ConsentFormLoader {
    public final Executor executor = Executors.newSingleThreadExecutor();
}
