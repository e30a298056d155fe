package app.dispatch;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Makes the Handler a main dispatcher posts through.
 */
public final class HandlerFactory {
    private HandlerFactory() {}

    // An async Handler's messages skip the sync barriers that wait for a frame.
    public static Handler create(Looper looper, boolean async) {
        if (async && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler.createAsync(looper);
        }
        return new Handler(looper);
    }
}
