package notification2;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import androidx.core.app.NotificationChannelCompat;

import com.applovin.exoplayer2.a.SendCallback;
import com.belvedex.max.R;

import contracts.Notifier;
import contracts.Starter;

import controller.NotificationController;
import noticehost.SendException;

import notification.NotificationActionResolver;
import notification.NotificationActionResolver.NotificationActionResult;
import notification.NotificationConfig;

public class NoticeSender implements Notifier {
    public static final int NOTIFICATION_ID_II = 2201;
    public static final int NOTIFICATION_ID_NOTICE = 2202;
    @NonNull
    public final NotificationController host;
    public NotificationManagerCompat manager;
    public String channelId;
    public boolean lifecycleRegistered = false;
    public final RecentIdStore recentIds;
    public NoticeSender(@NonNull NotificationController host) {
        this.host = host;
        recentIds = new RecentIdStore(new Handler(Looper.myLooper()));
    }

    @Override
    public void send(@NonNull Context context,
                     @NonNull Intent intent,
                     @Nullable Starter fallbackStarter,
                     @Nullable SendCallback callback) throws SendException {
        intent.putExtra("dialog_ui_id", System.currentTimeMillis());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NotificationConfig cfg = host.config;
        // Before Android 10 the activity may be started directly
        boolean shouldFallback = cfg != null && !cfg.noActivityFallback;
        if (shouldFallback && Build.VERSION.SDK_INT < 29) {
            context.startActivity(intent);
            if (callback != null) callback.onSent(true);
            return;
        }
        if (manager == null) manager = NotificationManagerCompat.from(context);
        if (!manager.areNotificationsEnabled()) {
            if (callback != null) callback.onSent(false);
            throw new SendException("NotificationsDisabled");
        }
        NotificationChannelCompat existingChannel = channelId == null ? null : manager.getNotificationChannelCompat(channelId);
        if (existingChannel != null && existingChannel.getImportance() == NotificationManagerCompat.IMPORTANCE_NONE) {
            if (callback != null) callback.onSent(false);
            throw new SendException("NotificationsChannelDisabled");
        }
        int androidVersion = Build.VERSION.SDK_INT;
        NotificationConfig resolvedConfig = cfg;
        NotificationActionResolver resolver = resolvedConfig == null ? null : resolvedConfig.dataProvider;
        if (resolver == null) {
            if (callback != null) callback.onSent(false);
            return;
        }
        NotificationActionResult action = resolver.resolveAction(intent);
        if (callback != null) callback.onSent(true);

        RemoteViews collapsedRv = action.collapsedView;
        RemoteViews expandedRv = action.expandedView;
        RemoteViews bigRv = action.bigView;
        if (collapsedRv != null) {
            manager.cancel(NOTIFICATION_ID_NOTICE);
            if (TextUtils.isEmpty(channelId)) {
                String cid = resolvedConfig.text;
                channelId = cid != null ? cid : NoticeSender.class.getName();
            }
            NotificationChannelCompat channelCompat = new NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_HIGH)
                    .setName(resolvedConfig.headerText + "_Notice").setVibrationEnabled(false).setLightsEnabled(false).build();
            manager.createNotificationChannel(channelCompat);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
            builder.setPriority(Notification.PRIORITY_HIGH);

            builder.setAutoCancel(true);
            builder.setContentIntent(action.clickIntent);
            builder.setCustomHeadsUpContentView(bigRv == null ? collapsedRv : bigRv);
            builder.setCustomContentView(collapsedRv);
            builder.setCustomBigContentView(expandedRv == null ? collapsedRv : expandedRv);

            int resId = resolvedConfig.icon;
            if (resId <= 0) {
                if (androidVersion >= Build.VERSION_CODES.M) {
                    // Empty 16x16 bitmap as the small icon
                    builder.setSmallIcon(IconCompat.createWithBitmap(Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)));
                } else {
                    resId = R.drawable.mg;
                    builder.setSmallIcon(resId);
                }
            } else {
                builder.setSmallIcon(resId);
            }
            manager.notify(NOTIFICATION_ID_NOTICE, builder.build());
        }
    }
    @Override
    public void cancel(Context context) {
        if (manager == null) manager = NotificationManagerCompat.from(context);
        manager.cancel(NOTIFICATION_ID_NOTICE);
    }

    @Override
    public void observe(@NonNull Context context) {
        if (!(context.getApplicationContext() instanceof Application) || lifecycleRegistered) return;
        Application app = (Application) context.getApplicationContext();
        Application.ActivityLifecycleCallbacks cb = new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) { }
            @Override public void onActivityStarted(@NonNull Activity activity) { }
            @Override public void onActivityResumed(@NonNull Activity activity) {
                Intent intent = activity.getIntent();
                if (intent.hasExtra("dialog_ui_id")) {
                    long intentId = intent.getLongExtra("dialog_ui_id", -1);
                    recentIds.ids.remove((Long) intentId);
                }
                NotificationController hostCfg = host;
                Starter starter;
                if (hostCfg.config == null) {
                    starter = new ServiceStarter(context);
                } else {
                    starter = hostCfg.launcher != null ? hostCfg.launcher : new ServiceStarter(context);
                }
                starter.start();
            }

            @Override public void onActivityPaused(@NonNull Activity activity) { }
            @Override public void onActivityStopped(@NonNull Activity activity) { }
            @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) { }
            @Override public void onActivityDestroyed(@NonNull Activity activity) { }
        };
        app.registerActivityLifecycleCallbacks(cb);
        lifecycleRegistered = true;
    }
}
