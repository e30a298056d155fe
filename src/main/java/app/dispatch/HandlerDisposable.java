package app.dispatch;

import kotlinx.coroutines.DisposableHandle;

/**
 * Cancels a scheduled task by removing this same Runnable instance from the handler's queue.
 */
public final class HandlerDisposable implements DisposableHandle {
    public final HandlerDispatcher handler;
    public final Runnable task;

    @Override
    public final void dispose() {
        this.handler.handler.removeCallbacks(this.task);
    }

    public HandlerDisposable(HandlerDispatcher handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }
}
