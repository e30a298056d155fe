package logging;

import android.util.Log;

/**
 * Log output of the library pieces (animation loading, event store).
 */
public final class Logger {
    private static final String TAG = "Logger";

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void log(String tag, String format, Object arg) {
        Log.d(tag, String.format(format.replace("%n", "%s"), arg));
    }
}
