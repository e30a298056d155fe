package app.consent.ui;

/**
 * Makes the WebView a form shows its page in.
 */
public interface WebViewProvider extends Provider {
    @Override
    FormWebView get();
}
