/*
 * Refreshes the notification and all widgets on the main thread's handler, then posts itself
 * again, so a single post starts a cycle that repeats every hour. Posting it twice starts two
 * cycles.
 */
package lifecycle;

import app.consent.ui.AppUtils;

import app.events3.WeatherNotifier;
import app.events3.WidgetUpdater;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Refreshes the notification and the widgets, then schedules itself again in one hour. */
public class PeriodicRefreshTask implements Runnable {
    public final Handler handler;

    public PeriodicRefreshTask() {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void run() {
        Context context = AppUtils.appContext;
        WeatherNotifier.getInstance().showNotification(context);
        WidgetUpdater.getInstance().updateAllWidgets();
        if (handler != null) {
            // 3600000 ms is 60 × 60 × 1000, one hour.
            handler.postDelayed(this, 3600000);
        }
    }
}
