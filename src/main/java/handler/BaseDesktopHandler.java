package handler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.events3.WidgetUpdater;

/** Receiver behind DesktopHandler: a widget action refreshes the home-screen widgets. */
public class BaseDesktopHandler extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        WidgetUpdater.getInstance().updateAllWidgets();
    }
}
