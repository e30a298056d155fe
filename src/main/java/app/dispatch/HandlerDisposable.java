/*
 * Handle for a task posted to a dispatcher's handler; disposing removes any pending posts of that
 * task so it will not run.
 */
package app.dispatch;

import kotlinx.coroutines.DisposableHandle;

public final class HandlerDisposable implements DisposableHandle {
    public final HandlerDispatcher dispatcher;
    public final Runnable task;

    @Override
    public final void dispose() {
        this.dispatcher.handler.removeCallbacks(this.task);
    }

    public HandlerDisposable(HandlerDispatcher dispatcher, Runnable task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }
}
