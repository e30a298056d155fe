/*
 * Pairs HTML markup with the base URL used to load it into a WebView; the base URL may be null.
 */
package app.consent.ui;

import androidx.annotation.Nullable;

public final class HtmlContent {
    @Nullable
    public final String baseUrl;
    public final String htmlData;

    public HtmlContent(@Nullable String s, String htmlData) {
        this.baseUrl = s;
        this.htmlData = htmlData;
    }
}
