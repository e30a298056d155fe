/*
 * Fills the empty heads-up weather layout for one of four notification ids, choosing a text and an
 * image resource for each id, and reports that choice to EventTracker. The same id is the request
 * code for a click broadcast on the layout and for the activity PendingIntent that WeatherNotifier
 * builds, which is returned to the RemoteWidgetBuilder caller. A decoded value also decides
 * whether the current time is shown or its row is hidden.
 */
package app.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import com.belvedex.max.R;

import app.widget.RemoteWidgetBuilder;
import app.events3.EventTracker;
import strings.StringDecoder;
import app.util2.DateUtils2;
import coroutine.runtime.CoroutinesKt;

public class EmptyWeatherNotification extends RemoteWidgetBuilder {

    /**
     * Picks the switch branch in buildPendingIntent and is the request code for both
     * PendingIntents, so notifications with different ids do not replace each other's intents.
     */
    public final int notificationId;
    @NonNull
    public final WeatherNotifier contentProvider;

    public EmptyWeatherNotification(Context context, int notificationId, @NonNull WeatherNotifier provider) {
        super(context, R.layout.notification_weather_headup_empty);
        this.notificationId = notificationId;
        this.contentProvider = provider;
    }

    @Override
    public PendingIntent buildPendingIntent(@NonNull RemoteViews remoteViews, int flags) {
        // Stays null for any id other than 101, 201, 301 and 401. In that case no event is
        // tracked, the text is cleared and both intents carry a null extra.
        String defaultCity = null;
        EventTracker eventReporter = EventTracker.getInstance();

        String summary = null;

        switch (notificationId) {
            case 101:
                defaultCity = StringDecoder.decode("");
                summary = resolveString(R.string.ab);
                remoteViews.setImageViewResource(R.id.mg, R.drawable.tm);
                break;
            case 201:
                defaultCity = StringDecoder.decode("");
                summary =  resolveString(R.string.ab);
                remoteViews.setImageViewResource(R.id.mg, R.drawable.tm);
                break;
            case 301:
                defaultCity = StringDecoder.decode("");
                summary = resolveString(R.string.u);
                remoteViews.setImageViewResource(R.id.mg, R.drawable.tq);
                break;
            case 401:
                defaultCity = StringDecoder.decode("");
                summary = resolveString(R.string.ac);
                remoteViews.setImageViewResource(R.id.mg, R.drawable.to);
                break;
        }

        if (defaultCity != null) {
            eventReporter.trackNameFlag(defaultCity, false);
        }

        remoteViews.setTextViewText(R.id.a36, summary);
        // A match hides a2l and writes the current time into a27. Any other value, including null,
        // hides a27 instead.
        if (StringDecoder.decode("").equals(defaultCity) || StringDecoder.decode("").equals(defaultCity)) {
            remoteViews.setViewVisibility(R.id.a2l, View.GONE);
            long currentTimeMillis = System.currentTimeMillis();
            remoteViews.setTextViewText(R.id.a27, DateUtils2.formatUtc(currentTimeMillis) + "  " + DateUtils2.formatZoned(currentTimeMillis, CoroutinesKt.describeEnabled()));
        }else {
            remoteViews.setViewVisibility(R.id.a27, View.GONE);
        }
        remoteViews.setOnClickPendingIntent(R.id.m7, PendingIntent.getBroadcast(context, notificationId, new Intent(StringDecoder.decode("")).putExtra(StringDecoder.decode(""), defaultCity), flags));
        // Passes false for widgetSource, the same flag given to trackNameFlag above;
        // HeadupWeatherNotification passes true to both.
        return contentProvider.createOpenIntent(context, notificationId, flags, defaultCity, false);
    }
}
