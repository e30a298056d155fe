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

import channel.ChannelSpec;

import com.applovin.exoplayer2.a.Du_2;
import com.belvedex.max.R;

import contracts.Notifier;
import contracts.Starter;

import noticehost.Host;
import noticehost.SendException;

import notification.NotificationActionResolver;
import notification.NotificationActionResolver.NotificationActionResult;
import notification.NotificationConfig;

public class NoticeSender implements Notifier {
    public static final int NOTIFICATION_ID_II = 2201;
    public static final int NOTIFICATION_ID_NOTICE = 2202;
    @NonNull
    public final Host host;
    public NotificationManagerCompat manager;
    public String channelId;
    public boolean lifecycleRegistered = false;
    public final RecentIdStore recentIds;
    public NoticeSender(@NonNull Host host) {
        this.host = host;
        recentIds = new RecentIdStore(new Handler(Looper.myLooper()));
    }

    @Override
    public void send(@NonNull Context context,
                     @NonNull Intent intent,
                     @Nullable Starter fallbackStarter,
                     @Nullable Du_2 callback) throws SendException {
        intent.putExtra("dialog_ui_id", System.currentTimeMillis());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NotificationConfig cfg = host.config;
        // Before Android 10 the activity may be started directly
        boolean shouldFallback = cfg != null && !cfg.noActivityFallback;
        if (shouldFallback && Build.VERSION.SDK_INT < 29) {
            context.startActivity(intent);
            if (callback != null) callback.nl(true);
            return;
        }
        if (manager == null) manager = NotificationManagerCompat.from(context);
        if (!manager.areNotificationsEnabled()) {
            if (callback != null) callback.nl(false);
            throw new SendException("NotificationsDisabled");
        }
        ChannelSpec existingChannel = manager.getNotificationChannelCompat(channelId);
        if (existingChannel != null && existingChannel.importance == NotificationManagerCompat.IMPORTANCE_NONE) {
            if (callback != null) callback.nl(false);
            throw new SendException("NotificationsChannelDisabled");
        }
        int androidVersion = Build.VERSION.SDK_INT;
        NotificationConfig resolvedConfig = cfg;
        NotificationActionResolver resolver = resolvedConfig == null ? null : resolvedConfig.resolver;
        if (resolver == null) {
            if (callback != null) callback.nl(false);
            return;
        }
        NotificationActionResult action = resolver.resolveAction(intent);
        if (callback != null) callback.nl(true);

        RemoteViews collapsedRv = action.collapsedView;
        RemoteViews expandedRv = action.expandedView;
        RemoteViews bigRv = action.bigView;
        if (collapsedRv != null) {
            manager.cancel(NOTIFICATION_ID_NOTICE);
            if (TextUtils.isEmpty(channelId)) {
                String cid = resolvedConfig.noticeChannelId;
                channelId = cid != null ? cid : NoticeSender.class.getName();
            }
            ChannelSpec channelCompat = new ChannelSpec(channelId, NotificationManagerCompat.IMPORTANCE_HIGH);
            channelCompat.name = resolvedConfig.appName + "_Notice";
            channelCompat.vibrationEnabled = false;
            channelCompat.lightsEnabled = false;
            manager.createNotificationChannel(channelCompat);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
            builder.Sspmh = Notification.PRIORITY_HIGH;

            builder.WF8(true);
            builder.knR0 = action.clickIntent;
            builder.RbU = bigRv == null ? collapsedRv : bigRv;
            builder.ac94 = collapsedRv;
            builder.CuZo1y = expandedRv == null ? collapsedRv : expandedRv;

            int resId = resolvedConfig.iconRes;
            if (resId <= 0) {
                if (androidVersion >= Build.VERSION_CODES.M) {
                    // Empty 16x16 bitmap as the small icon
                    builder.rJNr = IconCompat.BD1Hn4(Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888))
                            .knR0(builder.nl);
                } else {
                    resId = R.drawable.mg;
                    builder.nVolW.icon = resId;
                }
            } else {
                builder.nVolW.icon = resId;
            }
            manager.notify(NOTIFICATION_ID_NOTICE, builder.nl());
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
                Host hostCfg = host;
                Starter starter;
                if (hostCfg.config == null) {
                    starter = new ServiceStarter(context);
                } else {
                    starter = hostCfg.starter != null ? hostCfg.starter : new ServiceStarter(context);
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
