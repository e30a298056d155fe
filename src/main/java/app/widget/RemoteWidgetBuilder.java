/*
 * Template for notification content. The final build method fixes the order: create the main
 * RemoteViews from layoutId, compute PendingIntent flags, get the subclass's pending intent, then
 * get the optional secondary and expanded views. It packs all of these into one result. Subclasses
 * must supply buildPendingIntent, and the two view hooks default to null.
 */
package app.widget;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import strings.StringDecoder;
import notification.NotificationActionResolver;

public abstract class RemoteWidgetBuilder {
    @NonNull
    public final Context context;
    public final int layoutId;

    public RemoteWidgetBuilder(@NonNull Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    @NonNull
    public final NotificationActionResolver.NotificationActionResult build() {
        RemoteViews views = new RemoteViews(StringDecoder.decode(""), layoutId);

        // FLAG_IMMUTABLE exists only from API 23, so older devices get FLAG_UPDATE_CURRENT alone.
        // From API 31 the platform requires an explicit mutability flag.
        int flags = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;

        // The subclass receives the same views object that goes into the result, so changes it
        // makes to views show in the notification.
        PendingIntent pendingIntent = buildPendingIntent(views, flags);
        RemoteViews remoteViews = buildSecondaryViews(StringDecoder.decode(""), flags);
        RemoteViews expandedViews = buildTertiaryViews(StringDecoder.decode(""), flags);

        NotificationActionResolver.NotificationActionResult result =
                new NotificationActionResolver.NotificationActionResult(views, pendingIntent, remoteViews);
        // The expanded view is set after construction because the three-argument constructor has
        // no slot for it. A null from the hook leaves it empty.
        result.bigView = expandedViews;

        return result;
    }

    @Nullable
    public RemoteViews buildSecondaryViews(String packageName, int flags) {
        return null;
    }

    @Nullable
    public abstract PendingIntent buildPendingIntent(@NonNull RemoteViews views, int flags);

    @Nullable
    public RemoteViews buildTertiaryViews(String packageName, int flags) {
        return null;
    }

    public String resolveString(int resId) {
        return context.getString(resId);
    }
}
