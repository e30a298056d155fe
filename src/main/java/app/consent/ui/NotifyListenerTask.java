package app.consent.ui;

import callbacks.UpdateCallbacks;

/**
 * Tells the update listener that the update is done.
 */
public final class NotifyListenerTask implements Runnable {
    public final UpdateCallbacks.Listener listener;

    public NotifyListenerTask(UpdateCallbacks.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.onUpdated();
    }
}
