package notification2;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import androidx.core.app.NotificationChannelCompat;

import com.belvedex.max.R;

import contracts.NotificationBuilder;

import notification.NotificationActionResolver;
import notification.NotificationActionResolver.NotificationActionResult;
import notification.NotificationConfig;

public class NotificationFactory implements NotificationBuilder {

    @Nullable
    public final NotificationConfig config;
    @Nullable
    public final NotificationActionResolver customizer;
    public NotificationManagerCompat manager;
    public final String channelId;

    public NotificationFactory(@Nullable NotificationConfig config) {
        this.config = config;
        String cid = config == null ? null : config.title;
        this.channelId = cid == null ? NotificationFactory.class.getName() : cid;
        this.customizer = config == null ? null : config.extra;
    }

    @NonNull
    public final Result build(Context context) {
        RemoteViews collapsedRv = null;
        RemoteViews expandedRv = new RemoteViews(context.getPackageName(), R.layout.hk);
        int notificationId = NoticeSender.NOTIFICATION_ID_II;

        if (customizer != null) {
            Integer requestCode = null;
            NotificationActionResult result = customizer.resolveAction(new Intent());
            collapsedRv = result.collapsedView;
            expandedRv = result.expandedView;
            requestCode = result.requestCode;
            notificationId = requestCode != null ? requestCode : notificationId;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setContentTitle(null);
        builder.setContentText(null);
        if (collapsedRv != null) builder.setCustomContentView(collapsedRv);
        if (expandedRv != null) builder.setCustomBigContentView(expandedRv);
        int resId = config == null ? 0 : config.icon;
        if (resId <= 0) {
            if (Build.VERSION.SDK_INT >= 23) {
                // Empty 16x16 bitmap as the small icon
                builder.setSmallIcon(IconCompat.createWithBitmap(Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)));
            } else {
                resId = R.drawable.mg;
                builder.setSmallIcon(resId);
            }
        } else {
            builder.setSmallIcon(resId);
        }
        return new Result(notificationId, builder.build());
    }

    public void ensureChannel(@NonNull Context context) {
        if (manager == null) manager = NotificationManagerCompat.from(context);
        if (manager.getNotificationChannel(channelId) == null) {
            NotificationChannelCompat channel = new NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                    .setName(config == null ? "" : config.headerText).setSound(null, null)
                    .setLightsEnabled(false).setVibrationEnabled(false).build();
            manager.createNotificationChannel(channel);
        }
    }
    public static class Result {
        public final int id;
        public final Notification notification;

        public Result(int id, Notification notification) {
            this.id = id;
            this.notification = notification;
        }
    }
}
