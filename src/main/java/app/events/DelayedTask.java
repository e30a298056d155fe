/*
 * Runnable that dispatches on kind. Kind 0 restarts an AppIndexer's timer so the given TimerTask
 * runs at once and then every second. Any other kind hands a ResultData to a ResultCallback, with
 * Unit as the second argument. Both payload objects are untyped, so the caller must pair each kind
 * with matching types or the casts throw.
 */
package app.events;

import callbacks.ResultCallback;

import kotlin.Unit;

import guard.ErrorGuard;

import java.util.Timer;
import java.util.TimerTask;

import vm.ResultData;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DelayedTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppIndexer indexer = (AppIndexer) first;
                TimerTask indexingTask = (TimerTask) second;
                // When ErrorGuard has switched off AppIndexer, the restart is skipped entirely.
                if (!ErrorGuard.isDisabledFor(AppIndexer.class)) {
                    try {
                        try {
                            // The previous timer is cancelled first so that two timers never drive
                            // indexing at once.
                            if (indexer.timer != null) {
                                indexer.timer.cancel();
                            }
                            indexer.pendingTask = null;
                            Timer timer = new Timer();
                            // A delay of 0 ms and a period of 1000 ms: the first run is immediate,
                            // then it repeats once per second at a fixed rate.
                            timer.scheduleAtFixedRate(indexingTask, 0L, 1000L);
                            indexer.timer = timer;
                        } catch (Exception e) {
                        }
                    } catch (Throwable throwable) {
                        ErrorGuard.reportError(throwable, AppIndexer.class);
                    }
                }
                break;
            default:
                ResultCallback callback = (ResultCallback) first;
                ResultData data = (ResultData) second;
                int sequence = ResultData.sequence;
                callback.onResult(data, Unit.INSTANCE);
        }
    }
}
