package app.dispatch;

import kotlinx.coroutines.DisposableHandle;

/**
 * Cancels a scheduled task by removing this same Runnable instance from the handler's queue.
 */
public final class HandlerDisposable implements DisposableHandle {
    public final Ap_2 handler;
    public final Runnable task;

    @Override
    public final void dispose() {
        this.handler.P.removeCallbacks(this.task);
    }

    public HandlerDisposable(Ap_2 handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }
}
