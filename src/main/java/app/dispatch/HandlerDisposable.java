package app.dispatch;

import DEbA.sgNj_2;

/**
 * Cancels a scheduled task by removing this same Runnable instance from the handler's queue.
 */
public final class HandlerDisposable implements sgNj_2 {
    public final Ap_2 handler;
    public final Runnable task;

    @Override
    public final void WF8() {
        this.handler.P.removeCallbacks(this.task);
    }

    public HandlerDisposable(Ap_2 handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }
}
