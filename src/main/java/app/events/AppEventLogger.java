package app.events;

import api.ApiRequest;
import api.ApiResponse;
import api.LogBehavior;

import com.facebook.internal.SdkLogger;

/**
 * Request callback that logs once the app index has been sent.
 */
public final class AppEventLogger implements ApiRequest.Callback {

    public static final AppEventLogger INSTANCE = new AppEventLogger();

    @Override
    public final void onResponse(ApiResponse it) {
        SdkLogger.INSTANCE.log(LogBehavior.APP_EVENTS, AppIndexer.currentIndex(), "App index sent to FB!");
    }
}
