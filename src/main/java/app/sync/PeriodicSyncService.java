/*
 * A started service that, on the main thread, shows a weather notification and refreshes all
 * widgets once a minute for as long as it lives.
 */
package app.sync;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;

import app.events3.WidgetUpdater;
import app.events3.WeatherNotifier;

public class PeriodicSyncService extends Service implements Runnable {

    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        // The first run comes 60 seconds after creation, not immediately.
        handler.postDelayed(this, 60_000);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void run() {
        WeatherNotifier.getInstance().showNotification(this);
        WidgetUpdater.getInstance().updateAllWidgets();
        // Each run queues the next one, which keeps the cycle going.
        handler.postDelayed(this, 60_000);
    }

    @Override
    public void onDestroy() {
        // Removing pending runs ends the cycle; without this, the handler would keep firing after
        // destroy.
        handler.removeCallbacks(this);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
