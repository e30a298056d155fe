package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.events3.WeatherNotifier;

/** Device broadcasts: posts the ongoing notification again. */
public class DeviceEventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        WeatherNotifier.getInstance().showNotification(context);
    }
}
