package app.consent.ui;

import android.content.Context;
import android.webkit.WebView;

/**
 * The WebView a consent form shows its page in.
 */
public final class FormWebView extends WebView {
    public FormWebView(Context context) {
        super(context);
    }
}
