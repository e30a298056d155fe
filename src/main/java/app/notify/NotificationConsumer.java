package app.notify;

import app.weather.alert.AlertParcel;
import alerts.AlertView;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import channels.ChannelInfo;

import com.belvedex.max.R;

import config.NotifySettings;
import config.Switches;

import app.func.ThrowingConsumer;

import app.util2.PreferenceStore;

import remote.RemoteContent;

import app.events3.EventTracker;
import services.NotificationHelper;
import app.events3.RemoteConfigManager;

import state.AppState;

import storage.AlertStore;

import strings.StringDecoder;

import views.ContentFactory;

/**
 * Shows the alert delivered to the task as a notification, unless it has to be skipped.
 */
public final class NotificationConsumer implements ThrowingConsumer{
    public final WeatherNotifyTask task;
    public final EventTracker sink;
    public NotificationConsumer(WeatherNotifyTask task, EventTracker sink){this.task=task;this.sink=sink;}
    @Override public final void accept(Object s){
        AlertParcel parcel = (AlertParcel) s;
        if (parcel == null) {
            return;
        }
        NotifySettings settings = RemoteConfigManager.getInstance().getNotifySettings();
        String first = AlertStore.getPrimaryText();
        String second = AlertStore.getSecondaryText();
        Switches.Entry flag;
        if ((first != null && first.length() > 0) || (second != null && second.length() > 0)) {
            flag = settings.forConfigured();
        } else {
            flag = settings.forDefault();
        }
        if (flag == null || !flag.isEnabled()) {
            sink.logEvent(StringDecoder.decode(""));
            return;
        }
        if (AppState.getInstance().activeCount > 0) {
            sink.logEvent(StringDecoder.decode(""));
            return;
        }
        Display display = ((WindowManager) task.context.getSystemService(StringDecoder.decode("")))
                .getDefaultDisplay();
        // Skip while the display is in landscape rotation
        if (display != null && (display.getRotation() == 1 || display.getRotation() == 3)) {
            sink.logEvent(StringDecoder.decode(""));
            return;
        }
        NotificationHelper.getInstance();
        NotificationManagerCompat compat = NotificationManagerCompat.from(task.context);
        boolean enabled;
        if (compat.areNotificationsEnabled()) {
            ChannelInfo existing = compat.getNotificationChannelCompat(StringDecoder.decode(""));
            enabled = existing == null || existing.importance != 0;
        } else {
            enabled = false;
        }
        if (!enabled) {
            sink.logEvent(StringDecoder.decode(""));
            return;
        }
        AlertView.Kind kind = parcel.kind;
        sink.logParams(StringDecoder.decode(""), new String[]{kind == null ? "" : kind.name()});
        Context context = task.context;
        ContentFactory factory = new AlertView(context, parcel);
        int code = kind == null ? 0 : kind.code;
        RemoteContent.Result content = factory.create();
        ChannelInfo channel = new ChannelInfo(StringDecoder.decode(""), 4);
        channel.label = StringDecoder.decode("");
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        manager.createNotificationChannel(channel);
        RemoteViews views = content.views;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, StringDecoder.decode(""));
        ads.loader.RbU = views;
        builder.CuZo1y = views;
        builder.knR0 = content.action;
        builder.aQSd = 1;
        builder.nVolW.icon = R.drawable.t8;
        builder.DE9("");
        builder.Ap("");
        builder.WF8(true);
        builder.bKsmA = StringDecoder.decode("");
        manager.notify(code + 1101, builder.nl());
        sink.logValue(StringDecoder.decode(""), kind != null ? kind.name() : "");
        task.notifiedCityIds.add(code);
        task.lastNotifyTime = System.currentTimeMillis();
        AlertStore.saveIds(task.notifiedCityIds);
        PreferenceStore.putLong(StringDecoder.decode(""), task.lastNotifyTime);
    }
}
