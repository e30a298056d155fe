/*
 * Adapts a form callback to ContentLoadCallback by forwarding each result unchanged to the wrapped
 * callback, so form results can travel through code that only accepts ContentLoadCallback.
 */
package app.consent.ui;

public final class CallbackAdapter implements ContentLoadCallback {
    public final ConsentApi.Form.Callback callback;

    public CallbackAdapter(ConsentApi.Form.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(ConsentApi.Result result) {
        this.callback.onResult(result);
    }
}
