package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.events3.WeatherNotifier;
import app.events3.WidgetUpdater;

/** System broadcasts (screen, time): refreshes the ongoing notification and the widgets. */
public class SystemEventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        WeatherNotifier.getInstance().showNotification(context);
        WidgetUpdater.getInstance().updateAllWidgets();
    }
}
