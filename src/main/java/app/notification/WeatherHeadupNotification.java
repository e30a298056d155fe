/*
 * Builds the head-up notification for today's weather. buildPendingIntent tracks an event for
 * request codes 100 and 200 and sets the label, then the date and temperature from the provider's
 * WeatherInfo. On ANDROID_12 it builds the extra layout that buildSecondaryViews and
 * buildTertiaryViews return. It wires a click broadcast and returns the provider's open intent.
 */
package app.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvedex.max.R;

import strings.StringDecoder;

import app.events3.EventTracker;
import app.widget.RemoteWidgetBuilder;

public class WeatherHeadupNotification extends RemoteWidgetBuilder {

    public final int requestCode;
    public final WeatherNotifier dataProvider;
    public final ViewVariant style;
    /**
     * Null until buildPendingIntent runs on the ANDROID_12 variant.
     */
    public RemoteViews hasDataViews;

    public WeatherHeadupNotification(Context context, int requestCode,
        ViewVariant style, WeatherNotifier dataProvider) {
        super(context, style == ViewVariant.ANDROID_7 ? R.layout.notification_weather_headup_common_medium :
            R.layout.notification_weather_headup_today);
        this.requestCode = requestCode;
        this.style = style;
        this.dataProvider = dataProvider;
    }

    @Nullable
    @Override
    public RemoteViews buildSecondaryViews(String title, int index) {
        return hasDataViews;
    }

    @Override
    public PendingIntent buildPendingIntent(@NonNull RemoteViews views, int index) {
        EventTracker widget = EventTracker.getInstance();
        String eventId = null;
        // Only 100 and 200 get an event id; any other code leaves it null, so nothing is tracked
        // and the broadcast extra is null.
        switch (requestCode) {
            case 200:
                eventId = StringDecoder.decode("");
                break;
            case 100:
                eventId = StringDecoder.decode("");
                break;
        }
        if (eventId != null) {
            widget.trackNameFlag(eventId, true);
        }
        views.setTextViewText(R.id.a36, resolveString(R.string.ab));
        // When this is null, only the label is set and the date and temperature views keep the
        // layout's contents.
        WeatherNotifier.WeatherInfo weatherInfo = dataProvider.buildWeatherInfo();
        if (weatherInfo != null) {
            views.setTextViewText(R.id.a27, weatherInfo.dateText);
            views.setTextViewText(R.id.a32, weatherInfo.temperatureText);
            // The main view gets the subtitle only in the ANDROID_7 layout; on ANDROID_12 it
            // appears in the extra layout below.
            if (style == ViewVariant.ANDROID_7) {
                views.setTextViewText(R.id.a2e, weatherInfo.subtitle);
            }
        }
        if (style == ViewVariant.ANDROID_12) {
            hasDataViews = new RemoteViews(views.getPackage(), R.layout.notification_weather_headup_hasdata_os12);
            hasDataViews.setTextViewText(R.id.a36, resolveString(R.string.ab));
            hasDataViews.setImageViewResource(R.id.mg, R.drawable.tn);
            if (weatherInfo != null) {
                hasDataViews.setTextViewText(R.id.a32, weatherInfo.temperatureText);
                hasDataViews.setTextViewText(R.id.a2e, weatherInfo.subtitle);
            }
        }
        views.setOnClickPendingIntent(R.id.m7,
            PendingIntent.getBroadcast(context, requestCode,
                new Intent(StringDecoder.decode(""))
                    .putExtra(StringDecoder.decode(""), eventId),
                index));

        return dataProvider.createOpenIntent(context, requestCode, index, eventId, true);
    }

    @Nullable
    @Override
    public RemoteViews buildTertiaryViews(String title, int index) {
        return hasDataViews;
    }
}
