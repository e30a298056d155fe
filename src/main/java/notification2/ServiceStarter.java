package notification2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.belvedex.max.BaseFragment;

import androidx.core.content.ContextCompat;

import contracts.Holder;
import contracts.Starter;

import gating.Gate;

import lazy.LazyRef;

import controller.NotificationController;

import java.util.Objects;

public class ServiceStarter implements Starter {
    @NonNull
    public final Context context;
    public boolean started = false;

    @Override
    public void postNotification() {
        NotificationFactory factory = new NotificationFactory(NotificationController.Holder.INSTANCE.config);
        factory.ensureChannel(context);
        if (factory.manager == null) {
            factory.manager = NotificationManagerCompat.from(context);
        }
        NotificationFactory.Result result = factory.build(context);
        if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS")
                == PackageManager.PERMISSION_GRANTED) {
            factory.manager.notify(result.id, result.notification);
        }
    }

    @Override
    public void start() {
        if (started) return;
        try {
            ContextCompat.startForegroundService(context, new Intent(context, BaseFragment.class));
            started = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void startWithPermission() {
        // Create the shared gate on first use
        LazyRef gateRef = Holder.gate;
        Object instance;
        synchronized (gateRef) {
            if (gateRef.value == null) {
                gateRef.value = new Gate();
            }
            instance = gateRef.value;
        }
        Objects.requireNonNull((Gate) instance);

        try {
            if (Build.VERSION.SDK_INT >= 31) {
                postNotification();
            }
            ContextCompat.startForegroundService(context, new Intent(context, BaseFragment.class));
            started = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public ServiceStarter(@NonNull Context context) {
        this.context = context;
    }
}
