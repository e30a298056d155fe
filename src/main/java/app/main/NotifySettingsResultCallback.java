package app.main;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.NotificationManagerCompat;

import app.events3.WeatherNotifier;

/** Back from the notification settings: posts the weather notification if it is allowed now. */
public final class NotifySettingsResultCallback implements ActivityResultCallback<ActivityResult> {
    public final MainActivity activity;

    public NotifySettingsResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            WeatherNotifier.getInstance().showNotification(activity);
        }
    }
}
