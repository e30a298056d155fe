package app.events;

import api.ApiRequest;
import api.ApiResponse;
import api.LogBehavior;

import com.facebook.internal.DtJC_2;

/**
 * Request callback that logs once the app index has been sent.
 */
public final class AppEventLogger implements ApiRequest.Callback {

    public static final AppEventLogger INSTANCE = new AppEventLogger();

    @Override
    public final void onResponse(ApiResponse it) {
        DtJC_2.DE9.BD1Hn4(LogBehavior.APP_EVENTS, AppIndexer.currentIndex(), "App index sent to FB!");
    }
}
