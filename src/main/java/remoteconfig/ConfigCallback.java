package remoteconfig;

import android.content.Context;

import app.log.AdEventLogger;

/** The ad event reporter the application hands to the ad loader. */
public class ConfigCallback extends AdEventLogger {
    public final Context context;

    public ConfigCallback(Context context) {
        this.context = context;
    }
}
