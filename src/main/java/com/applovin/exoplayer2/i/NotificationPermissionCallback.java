package com.applovin.exoplayer2.i;

import androidx.activity.result.ActivityResultCallback;

import app.events3.WeatherNotifier;
import app.main.MainActivity;

/** Answer to the notification permission request of the main screen: allowed → the weather notification is posted. */
public final class NotificationPermissionCallback implements ActivityResultCallback<Boolean> {
    public final MainActivity activity;

    public NotificationPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        if (Boolean.TRUE.equals(granted)) {
            WeatherNotifier.getInstance().showNotification(activity);
        }
    }
}
