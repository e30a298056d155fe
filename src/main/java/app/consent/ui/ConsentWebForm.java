/*
 * Shows a consent form in a WebView and reports results through callbacks held in atomic slots.
 * `show` creates the WebView, stores a ForwardingCallback for the load, loads the HTML and
 * schedules a delayed task. `deliverAnswer` reports the load outcome. `deliverResult` closes the
 * form and reports to the listener. Each callback slot is cleared with getAndSet(null), so every
 * stored callback fires at most once even if results arrive more than once.
 */
package app.consent.ui;

import android.app.Application;
import android.app.Dialog;

import app.di.IndexedRunnable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentWebForm implements ConsentApi.Form {
    public final ActivityContextWrapper contextHolder;
    public final Application application;
    public final HtmlContent htmlContent;
    public final ConsentSettings settings;
    public final Provider webViewProvider;
    public FormWebView webView;
    public Dialog dialog;
    public final AtomicBoolean shown = new AtomicBoolean();
    public final AtomicReference pendingLoad = new AtomicReference();
    public final AtomicReference pendingListener = new AtomicReference();
    public final AtomicReference lifecycleCallbacks = new AtomicReference();
    public boolean isClosed = false;
    public boolean prefetched;

    public ConsentWebForm(
            Application application,
            NoOpHolder noOpHolder,
            ActivityContextWrapper contextHolder,
            ConsentSettings settings,
            HtmlContent htmlContent,
            Provider webViewProvider) {
        this.application = application;
        this.contextHolder = contextHolder;
        this.settings = settings;
        this.htmlContent = htmlContent;
        this.webViewProvider = webViewProvider;
    }

    /**
     * Dismisses before notifying, so the listener sees the form already closed; with no pending
     * listener it only dismisses.
     */
    public final void deliverResult(ConsentError error) {
        dismiss();

        ConsentApi.Form.Callback listener = (ConsentApi.Form.Callback) pendingListener.getAndSet(null);
        if (listener == null) {
            return;
        }
        listener.onResult(error.toResult());
    }

    /**
     * Sends the load outcome to the result side of the ForwardingCallback stored by `show`;
     * without a pending load it does nothing.
     */
    public final void deliverAnswer(ConsentError error) {
        ForwardingCallback callback = (ForwardingCallback) pendingLoad.getAndSet(null);
        if (callback == null) {
            return;
        }
        ConsentApi.Result result = error.toResult();
        callback.resultCallback.onResult(result);
    }

    /**
     * Dismisses and releases the dialog, clears the activity held by the context wrapper, and
     * unregisters any lifecycle callbacks. Calling it again is harmless because every step checks
     * for null.
     */
    public final void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        contextHolder.activity = null;
        LifecycleCallbacks callbacks = (LifecycleCallbacks) lifecycleCallbacks.getAndSet(null);
        if (callbacks != null) {
            callbacks.host.application.unregisterActivityLifecycleCallbacks(callbacks);
        }
    }

    public final void show(ConsentApi.FormLoader formLoader, ContentLoadCallback contentLoadCallback) {
        // `webViewProvider` must be a WebViewProvider or the cast fails.
        FormWebView webView = ((WebViewProvider) this.webViewProvider).get();
        this.webView = webView;
        // Color 0 makes the WebView background fully transparent.
        webView.setBackgroundColor(0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new BottomSheetBinding(webView));
        // Stored before loading starts so the pending load is already in place when deliverAnswer
        // runs.
        pendingLoad.set(new ForwardingCallback(formLoader, contentLoadCallback));

        webView.loadDataWithBaseURL(
                htmlContent.baseUrl, htmlContent.htmlData, "text/html", "UTF-8", null);

        // Posts an IndexedRunnable for this form, with index 1, to run 10000 ms later on
        // MainHandler's handler.
        MainHandler.handler.postDelayed(new IndexedRunnable(this, 1), 10000L);
    }
}
