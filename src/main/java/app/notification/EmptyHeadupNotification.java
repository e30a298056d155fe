/*
 * Builds the empty-state head-up notification, choosing its label and icon from the request code.
 * buildPendingIntent fills the views, records an event for the recognised codes, and wires a click
 * broadcast on one view. It returns the open intent that the WeatherNotifier builds.
 */
package app.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import com.belvedex.max.R;

import strings.StringDecoder;

import app.events3.EventTracker;
import app.widget.RemoteWidgetBuilder;

public class EmptyHeadupNotification extends RemoteWidgetBuilder {

    public final int requestCode;
    public final WeatherNotifier dataProvider;

    public EmptyHeadupNotification(Context context, int requestCode, WeatherNotifier dataProvider) {
        super(context, R.layout.notification_weather_headup_empty_medium);
        this.requestCode = requestCode;
        this.dataProvider = dataProvider;
    }

    @Override
    public PendingIntent buildPendingIntent(@NonNull RemoteViews views, int index) {
        EventTracker widget = EventTracker.getInstance();
        String eventId = null;
        String text = null;
        // Codes 101 and 201 share a label and icon; 301 and 401 each have their own. Any other
        // code leaves eventId and text null, so no event is tracked and the label text is set to
        // null.
        switch (requestCode) {
            case 101:
                eventId = StringDecoder.decode("");
                text = resolveString(R.string.ab);
                views.setImageViewResource(R.id.mg, R.drawable.tn);
                break;
            case 201:
                eventId = StringDecoder.decode("");
                text = resolveString(R.string.ab);
                views.setImageViewResource(R.id.mg, R.drawable.tn);
                break;
            case 301:
                eventId = StringDecoder.decode("");
                text = resolveString(R.string.u);
                views.setImageViewResource(R.id.mg, R.drawable.tr);
                break;
            case 401:
                eventId = StringDecoder.decode("");
                text = resolveString(R.string.ac);
                views.setImageViewResource(R.id.mg, R.drawable.tp);
                break;
        }
        if (eventId != null) {
            // Passes false here, whereas the today and tomorrow notifications pass true for the
            // same call.
            widget.trackNameFlag(eventId, false);
        }
        views.setTextViewText(R.id.a36, text);
        // A click on this view sends a broadcast carrying eventId. The request code keys the
        // PendingIntent, so different codes give distinct intents, and index is passed as the
        // PendingIntent flags.
        views.setOnClickPendingIntent(R.id.m7,
            PendingIntent.getBroadcast(context, requestCode,
                new Intent(StringDecoder.decode(""))
                    .putExtra(StringDecoder.decode(""), eventId),
                index));
        // Returns the provider's open intent built from the same code, flags and event id, with
        // false as the last argument.
        return dataProvider.createOpenIntent(context, requestCode, index, eventId, false);
    }
}
