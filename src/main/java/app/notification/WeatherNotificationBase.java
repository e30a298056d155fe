/*
 * Extends the empty notification with an os12 layout that buildSecondaryViews and
 * buildTertiaryViews both return. buildViews creates this layout once and caches it in
 * cachedViews, so a later call with a different packageName still gets the first one.
 * buildPendingIntent sets one extra image for ids 101 and 201 before the parent fills the main
 * views.
 */
package app.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvedex.max.R;

import java.util.Arrays;

public class WeatherNotificationBase extends EmptyWeatherNotification {
    public RemoteViews cachedViews;

    public WeatherNotificationBase(Context context, int notificationId, WeatherNotifier contentProvider) {
        super(context, notificationId, contentProvider);
    }

    @Nullable
    @Override
    public RemoteViews buildSecondaryViews(String packageName, int notificationId) {
        return buildViews(packageName);
    }

    @Nullable
    @Override
    public RemoteViews buildTertiaryViews(String packageName, int notificationId) {
        return buildViews(packageName);
    }

    @Override
    public PendingIntent buildPendingIntent(@NonNull RemoteViews remoteViews, int flags) {
        // The int id is boxed and compared by value, so 101 and 201 match while 301 and 401 skip
        // the extra image.
        if (Arrays.asList(101, 201).contains(notificationId)) {
            remoteViews.setImageViewResource(R.id.me, R.drawable.h5);
        }
        return super.buildPendingIntent(remoteViews, flags);
    }

    public final RemoteViews buildViews(String packageName) {
        if (cachedViews != null) {
            return cachedViews;
        }
        cachedViews = new RemoteViews(packageName, R.layout.notification_weather_headup_empty_os12);

        String mainText = null;
        // Default image for ids 101 and 201 and for any unknown id; an unknown id also leaves the
        // text null.
        int drawableId = R.drawable.tm;

        switch (notificationId) {
            case 101:
            case 201:
                mainText = resolveString(R.string.ab);
                break;
            case 301:
                mainText = resolveString(R.string.u);
                drawableId = R.drawable.tq;
                break;
            case 401:
                mainText = resolveString(R.string.ac);
                drawableId = R.drawable.to;
                break;
        }

        cachedViews.setImageViewResource(R.id.mg, drawableId);
        cachedViews.setTextViewText(R.id.a36, mainText);
        return cachedViews;
    }
}
