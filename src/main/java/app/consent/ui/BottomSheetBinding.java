package app.consent.ui;

import android.webkit.WebViewClient;

/**
 * The client of a form's WebView.
 */
public final class BottomSheetBinding extends WebViewClient {
    public final FormWebView webView;

    public BottomSheetBinding(FormWebView webView) {
        this.webView = webView;
    }
}
