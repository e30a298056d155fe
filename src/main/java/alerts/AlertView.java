package alerts;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import app.weather.alert.AlertParcel;
import app.widget.RemoteWidgetBuilder;

import com.belvedex.max.R;

/**
 * The content of a weather-alert notification: the city as title, the alert text below; a tap opens the app.
 */
public class AlertView extends RemoteWidgetBuilder {
    @NonNull
    public final AlertParcel parcel;

    public AlertView(@NonNull Context context, @NonNull AlertParcel parcel) {
        super(context, R.layout.notification_weather_headup_empty);
        this.parcel = parcel;
    }

    @Override
    public PendingIntent buildPendingIntent(@NonNull RemoteViews views, int flags) {
        views.setImageViewResource(R.id.mg, R.drawable.t8);
        views.setTextViewText(R.id.a36, parcel.title);
        views.setTextViewText(R.id.a27, parcel.body);
        views.setViewVisibility(R.id.m7, View.GONE);
        int code = parcel.level == null ? 0 : parcel.level.code;
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) intent = new Intent().setPackage(context.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, 1101 + code, intent, flags);
    }
}
