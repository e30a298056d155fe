/*
 * Fills a heads-up weather layout with live data. The layout depends on the ViewVariant given to
 * the constructor, and buildPendingIntent writes a title, an optional image and the WeatherInfo
 * that WeatherNotifier builds. For the ANDROID_12 variant it also builds a second RemoteViews,
 * kept in headupViews, which buildSecondaryViews and buildTertiaryViews both return. Those two
 * return null until buildPendingIntent has run, so it must be called first.
 */
package app.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvedex.max.R;

import app.events3.EventTracker;
import app.widget.RemoteWidgetBuilder;
import strings.StringDecoder;

public class HeadupWeatherNotification extends RemoteWidgetBuilder {

    public final int notificationId;
    public final ViewVariant headupVariant;
    /**
     * Rebuilt on every buildPendingIntent call, but only for ANDROID_12; for other variants it
     * stays null.
     */
    public RemoteViews headupViews;
    public final WeatherNotifier contentProvider;

    public HeadupWeatherNotification(Context context, int notificationId, ViewVariant variant, WeatherNotifier contentProvider) {
        // ANDROID_7 gets the medium layout, and every other variant, ANDROID_12 included, gets the
        // night layout.
        super(context, variant == ViewVariant.ANDROID_7
                ? R.layout.notification_weather_headup_common_medium
                : R.layout.notification_weather_headup_night);
        this.notificationId = notificationId;
        this.headupVariant = variant;
        this.contentProvider = contentProvider;
    }

    @Override
    @Nullable
    public RemoteViews buildTertiaryViews(String packageName, int notificationId) {
        return headupViews;
    }

    @Nullable
    @Override
    public RemoteViews buildSecondaryViews(String packageName, int notificationId) {
        return headupViews;
    }

    @Override
    public PendingIntent buildPendingIntent(@NonNull RemoteViews remoteViews, int flags) {
        EventTracker eventTracker = EventTracker.getInstance();
        String defaultCity = StringDecoder.decode("");
        eventTracker.trackNameFlag(defaultCity, true);
        remoteViews.setTextViewText(R.id.a36, resolveString(R.string.u));
        if (headupVariant == ViewVariant.ANDROID_7) {
            remoteViews.setImageViewResource(R.id.mg, R.drawable.tr);
        }

        // May be null when no weather response or hourly list is cached; the data text views are
        // then left as the layout defines them.
        WeatherNotifier.WeatherInfo weatherInfo = this.contentProvider.buildWeatherInfo();
        if (weatherInfo != null) {
            remoteViews.setTextViewText(R.id.a27, weatherInfo.dateText);
            remoteViews.setTextViewText(R.id.a32, weatherInfo.temperatureText);
            if (headupVariant == ViewVariant.ANDROID_7) {
                remoteViews.setTextViewText(R.id.a2e, weatherInfo.subtitle);
            }
        }
        if (headupVariant == ViewVariant.ANDROID_12) {
            // The secondary layout takes its package from the primary views and repeats the title,
            // image, temperature and city subtitle, but not the date.
            headupViews = new RemoteViews(remoteViews.getPackage(), R.layout.notification_weather_headup_hasdata_os12);
            headupViews.setTextViewText(R.id.a36, resolveString(R.string.u));
            headupViews.setImageViewResource(R.id.mg, R.drawable.tr);
            if (weatherInfo != null) {
                headupViews.setTextViewText(R.id.a32, weatherInfo.temperatureText);
                headupViews.setTextViewText(R.id.a2e, weatherInfo.subtitle);
            }
        }
        remoteViews.setOnClickPendingIntent(R.id.m7, PendingIntent.getBroadcast(context, notificationId, new Intent(StringDecoder.decode("")).putExtra(StringDecoder.decode(""), defaultCity), flags));
        return this.contentProvider.createOpenIntent(context, notificationId, flags, defaultCity, true);
    }
}
