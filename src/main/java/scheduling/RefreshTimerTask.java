package scheduling;

import android.content.Context;

import app.notify.WeatherNotifyTask;

/** The one-minute timer task started with the app: the weather-alert check of WeatherNotifyTask. */
public class RefreshTimerTask extends WeatherNotifyTask {
    public RefreshTimerTask(Context context) {
        super(context);
    }
}
