/*
 * Pairs a form loader with a result callback and forwards each call to the matching one unchanged.
 * ConsentWebForm stores one of these while a form loads and later reads `resultCallback` to report
 * the outcome.
 */
package app.consent.ui;

public final class ForwardingCallback implements ConsentApi.FormLoader, ContentLoadCallback {
    public final ConsentApi.FormLoader delegate;
    public final ContentLoadCallback resultCallback;

    public ForwardingCallback(ConsentApi.FormLoader formLoader, ContentLoadCallback callback) {
        this.delegate = formLoader;
        this.resultCallback = callback;
    }

    @Override
    public final void loadForm(ConsentApi.Form form) {
        this.delegate.loadForm(form);
    }

    @Override
    public final void onResult(ConsentApi.Result result) {
        this.resultCallback.onResult(result);
    }

}
