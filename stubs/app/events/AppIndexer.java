// Stand-in for a social SDK's view indexer (the SDK is not served): only the members app.events.DelayedTask and
// AppEventLogger use.
package app.events;

import java.util.Timer;

public final class AppIndexer {
    public Timer timer;
    public Runnable pendingTask;

    public static String currentIndex() {
        return AppIndexer.class.getCanonicalName();
    }
}
