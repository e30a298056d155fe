package app.ads.pangle;

import android.util.Log;

/**
 * Logs a named event with its label.
 */
public final class EventLogger {
    public static final EventLogger instance = new EventLogger();

    public void logEvent(String name, String label, float[] values) {
        Log.d("EventLogger", name + " " + label);
    }
}
