package com.belvedex.max;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import controller.NotificationController;
import notification2.NotificationFactory;

/** The keep-alive foreground service started by notification2.ServiceStarter: shows the weather notification. */
public class BaseFragment extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationFactory factory = new NotificationFactory(NotificationController.Holder.INSTANCE.config);
        factory.ensureChannel(this);
        NotificationFactory.Result result = factory.build(this);
        startForeground(result.id, result.notification);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
