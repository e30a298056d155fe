/*
 * Receives an alert parcel on the main thread and decides whether to post it as a heads-up
 * notification. It drops the alert, logging each skip, in these cases: remote config disables
 * notifying for the user's group, the lifecycle tracker reports started activities, the display is
 * rotated sideways, or notifications or the target channel are off. Otherwise it builds views from
 * the alert, makes sure the channel exists and posts the notification. It then records the alert
 * code and the time on the owning task and in preferences, so later runs see them.
 */
package app.notify;

import app.weather.alert.AlertParcel;
import app.weather.alert.AlertType;
import alerts.AlertView;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import androidx.core.app.NotificationChannelCompat;

import com.belvedex.max.R;

import app.config.UrlConfig;
import app.config.StoreConfig;

import app.func.ThrowingConsumer;

import app.util2.PreferenceStore;

import notification.NotificationActionResolver;

import app.events3.EventTracker;
import app.events3.WeatherNotifier;
import app.events3.RemoteConfigManager;

import lifecycle.AppLifecycleTracker;

import app.util3.PrefsStore;

import strings.StringDecoder;

import app.widget.RemoteWidgetBuilder;

/**
 * Shows the alert delivered to the task as a notification, unless it has to be skipped.
 */
public final class NotificationConsumer implements ThrowingConsumer{
    public final WeatherNotifyTask task;
    public final EventTracker sink;
    public NotificationConsumer(WeatherNotifyTask task, EventTracker sink){this.task=task;this.sink=sink;}
    /**
     * Anything other than an AlertParcel fails the cast with ClassCastException; a null parcel
     * ends the method silently.
     */
    @Override public final void accept(Object s){
        AlertParcel parcel = (AlertParcel) s;
        if (parcel == null) {
            return;
        }
        UrlConfig settings = RemoteConfigManager.getInstance().getCachedSnapshot();
        String first = PrefsStore.getCachedString();
        String second = PrefsStore.getRawString();
        StoreConfig.ChannelFlags flag;
        // A non-empty value in either stored string selects the channel-user flags, otherwise the
        // other set is used; missing or disabled flags skip the alert.
        if ((first != null && first.length() > 0) || (second != null && second.length() > 0)) {
            flag = settings.getChannelUser();
        } else {
            flag = settings.getNotChannelUser();
        }
        if (flag == null || !flag.isEnableNotify()) {
            sink.logParams(StringDecoder.decode(""));
            return;
        }
        // A positive started count from the lifecycle tracker stops the alert from being posted.
        if (AppLifecycleTracker.getInstance().startedCount > 0) {
            sink.logParams(StringDecoder.decode(""));
            return;
        }
        Display display = ((WindowManager) task.context.getSystemService(StringDecoder.decode("")))
                .getDefaultDisplay();
        // Skip while the display is in landscape rotation
        if (display != null && (display.getRotation() == 1 || display.getRotation() == 3)) {
            sink.logParams(StringDecoder.decode(""));
            return;
        }
        WeatherNotifier.getInstance();
        NotificationManagerCompat compat = NotificationManagerCompat.from(task.context);
        boolean enabled;
        if (compat.areNotificationsEnabled()) {
            NotificationChannelCompat existing = compat.getNotificationChannelCompat(StringDecoder.decode(""));
            // With notifications allowed, a channel that does not exist yet counts as enabled
            // because it is created below; an existing channel counts as enabled unless its
            // importance is zero, which means none.
            enabled = existing == null || existing.getImportance() != 0;
        } else {
            enabled = false;
        }
        if (!enabled) {
            sink.logParams(StringDecoder.decode(""));
            return;
        }
        AlertType.Code kind = parcel.level;
        sink.logParams(StringDecoder.decode(""), new String[]{kind == null ? "" : kind.name()});
        Context context = task.context;
        RemoteWidgetBuilder factory = new AlertView(context, parcel);
        // A null level maps to code 0.
        int code = kind == null ? 0 : kind.code;
        NotificationActionResolver.NotificationActionResult content = factory.build();
        // Importance 4 is the high level, matching the high priority set below for devices without
        // channels; creating a channel that already exists leaves the importance the user chose.
        NotificationChannelCompat.Builder channel = new NotificationChannelCompat.Builder(StringDecoder.decode(""), 4);
        channel.setName(StringDecoder.decode(""));
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        manager.createNotificationChannel(channel.build());
        RemoteViews views = content.collapsedView;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, StringDecoder.decode(""));
        // The same collapsed views serve as both the heads-up content and the regular content.
        builder.setCustomHeadsUpContentView(views);
        builder.setCustomContentView(views);
        builder.setContentIntent(content.clickIntent);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setSmallIcon(R.drawable.t8);
        builder.setContentTitle("");
        builder.setContentText("");
        builder.setAutoCancel(true);
        builder.setCategory(StringDecoder.decode(""));
        // The id is the alert code plus 1101, so code 3 gives id 1104, and a newer alert with the
        // same code replaces the earlier notification instead of stacking.
        manager.notify(code + 1101, builder.build());
        sink.logWithValue(StringDecoder.decode(""), kind != null ? kind.name() : "");
        // These updates act on the shared task: the set is the same object the next background
        // lookup reads, and both it and the time are saved so they survive a restart.
        task.notifiedCityIds.add(code);
        task.lastNotifyTime = System.currentTimeMillis();
        PrefsStore.saveIdSet(task.notifiedCityIds);
        PreferenceStore.putLong(StringDecoder.decode(""), task.lastNotifyTime);
    }
}
