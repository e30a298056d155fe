/*
 * Runs after a consent update: it first queues a listener notification on the updater's handler,
 * then, unless the result status is 2, builds a consent form from the pending HTML. That form is
 * marked prefetched and posted to the main handler for delivery to the session state.
 */
package app.consent.ui;

import app.di.FormComponentBuilder;

import callbacks.UpdateCallbacks;

public final class ScheduledPrefetch implements Runnable {
    public final ConsentUpdater updater;
    public final UpdateCallbacks.Listener listener;
    public final UpdateResult result;

    @Override
    public final void run() {
        ConsentUpdater updater = this.updater;
        UpdateCallbacks.Listener listener = this.listener;
        UpdateResult result = this.result;
        // Notification is queued rather than called inline, so it runs on the handler's thread.
        updater.handler.post(
                new NotifyListenerTask(listener)
        );
        // Status 2 skips the prefetch; the listener is still notified.
        if (result.status != 2) {
            SessionState sessionState = updater.sessionState;

            // get() reads without clearing, so the HTML stays pending.
            HtmlContent htmlContent =
                    (HtmlContent) sessionState.pendingResult.get();

            // With no pending HTML nothing is built or delivered.
            if (htmlContent != null) {
                // A builder from the session's provider is given the content before build(), so
                // the component it yields carries that HTML.
                FormComponentBuilder builder = (FormComponentBuilder) sessionState.provider.get();
                builder.content = htmlContent;
                ConsentWebForm consentWebForm = (ConsentWebForm) builder.build().formProvider.get();

                consentWebForm.prefetched = true;

                DeliverFormTask deliverFormTask = new DeliverFormTask(sessionState, consentWebForm);

                MainHandler.handler.post(deliverFormTask);
            }
        }
    }

    public ScheduledPrefetch(ConsentUpdater updater, UpdateCallbacks.Listener listener, UpdateResult result) {
        this.updater = updater;
        this.listener = listener;
        this.result = result;
    }
}
