/*
 * Consumes a timed ad controller loaded for SearchActivity. It stores the controller in the host's
 * subscription field and logs the query unless reset is set. It shows the ad at once only when the
 * host is ready, passing a DialogDismissCallback that carries the query. A null controller is
 * ignored.
 */
package app.main;

import java.util.Objects;

import app.ads.TimedAdController;
import app.events3.EventTracker;
import app.func.ThrowingConsumer;
import strings.StringDecoder;

public final class SearchResultHandler implements ThrowingConsumer {
    public final SearchActivity host;
    public final String query;
    public final boolean reset;

    public SearchResultHandler(SearchActivity searchActivity, String str, boolean z) {
        this.host = searchActivity;
        this.query = str;
        this.reset = z;
    }

    @Override
    public final void accept(Object obj) {
        SearchActivity host = this.host;
        String str = this.query;
        boolean z = this.reset;
        TimedAdController timedAdController = (TimedAdController) obj;
        Objects.requireNonNull(host);
        if (timedAdController != null) {
            host.subscription = timedAdController;
            EventTracker tracker = EventTracker.getInstance();
            Objects.requireNonNull(tracker);
            if (!z) {
                tracker.logParamsDeferred(StringDecoder.decode(""), str);
            }
            // When isReady is false, the controller stays stored in subscription and nothing is
            // shown here.
            if (host.isReady) {
                TimedAdController timedAdController2 = host.subscription;
                if (timedAdController2 != null) {
                    timedAdController2.showAd(host, new DialogDismissCallback(host, str));
                }
            }
        }
    }
}
