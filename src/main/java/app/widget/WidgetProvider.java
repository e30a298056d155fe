/*
 * Supplies notification views and is attached only on API 31 and up. A stored timeout of exactly
 * 9000 selects the simple layouts, and any other value selects the detailed ones. Each layout is
 * built twice, once with false and once with true. The result has no pending intent and uses
 * request code 1001.
 */
package app.widget;

import app.consent.ui.AppUtils;
import app.events3.WeatherNotifier;
import app.util3.PrefsStore;
import notification.NotificationActionResolver;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

public class WidgetProvider implements NotificationActionResolver {
    @NonNull
    @Override
    public NotificationActionResolver.NotificationActionResult resolveAction(@NonNull Intent intent) {
        Context context = AppUtils.appContext;

        RemoteViews widgetViews;
        RemoteViews widgetViewsInverted;
        if (PrefsStore.getTimeoutMs() == 9_000) {
            widgetViews = WeatherNotifier.getInstance().buildSimpleViews(context, false);
            widgetViewsInverted = WeatherNotifier.getInstance().buildSimpleViews(context, true);
        } else {
            widgetViews = WeatherNotifier.getInstance().buildDetailedViews(context, false);
            widgetViewsInverted = WeatherNotifier.getInstance().buildDetailedViews(context, true);
        }

        NotificationActionResolver.NotificationActionResult result =
                new NotificationActionResolver.NotificationActionResult(widgetViews, null, widgetViewsInverted);
        result.requestCode = 1001;
        return result;
    }
}
