/*
 * Watches a WebView's page loads and turns the first main-frame failure into a one-time error
 * report. Both error callbacks set hasError and pass a code and description to reportError.
 * reportError hides the optional loading view, tracks the failure twice through EventTracker (once
 * plainly, once with an ErrorInfo carrying the formatted text) and tells the WebErrorListener. The
 * finished flag makes later failures on the same client do nothing.
 */
package app.ui;

import app.events3.EventTracker;
import app.payload.ErrorInfo;
import app.strings.DigitStringBuilder;
import strings.StringDecoder;
import app.web.WebErrorListener;

import android.os.Build;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class ErrorWebViewClient
        extends WebViewClient {
    public final WebErrorListener errorListener;
    public final EventTracker analytics;

    /**
     * Set by either error callback for main-frame failures and never cleared here, even when
     * reportError skips a repeat.
     */
    public boolean hasError;
    /**
     * Guards reportError, so the listener and tracker hear of only one failure per client.
     */
    public boolean finished;

    @Nullable
    public final FrameLayout loadingView;

    public ErrorWebViewClient(@Nullable FrameLayout frameLayout, WebErrorListener listener, @NonNull EventTracker analyticsWrapper) {
        this.loadingView = frameLayout;
        this.errorListener = listener;
        this.hasError = false;
        this.finished = false;
        this.analytics = analyticsWrapper;
    }

    public final void reportError(int code, String description) {
        if (this.finished) return;
        FrameLayout frameLayout = this.loadingView;
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }
        EventTracker analytics = this.analytics;
        Objects.requireNonNull(analytics);
        String decodedString = StringDecoder.decode("");
        analytics.trackDeferred(decodedString);

        this.errorListener.onError();
        this.finished = true;
        // The text is built with DigitStringBuilder from the code, then a decoded string, then the
        // description.
        String format = DigitStringBuilder.create(code).append(StringDecoder.decode("")).append(description).toString();
        Objects.requireNonNull(analytics);
        decodedString = StringDecoder.decode("");
        analytics.trackWithListener(decodedString, new ErrorInfo(format));
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        if (!webResourceRequest.isForMainFrame()) return; // a failed image or script leaves the page shown
        this.hasError = true;
        // WebResourceError's getErrorCode and getDescription need API 23, so older devices report
        // code -1 with a decoded description instead.
        if (Build.VERSION.SDK_INT < 23) {
            reportError(-1, StringDecoder.decode(""));
            return;
        }
        String valueOf = String.valueOf(webResourceError.getDescription());
        reportError(webResourceError.getErrorCode(), valueOf);
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        // Subresource HTTP failures are ignored as in onReceivedError; only the main page's status
        // code, for example 404 or 500, reaches reportError.
        if (!webResourceRequest.isForMainFrame()) return;
        this.hasError = true;

        reportError(webResourceResponse.getStatusCode(), StringDecoder.decode(""));
    }
}
