package app.dispatch;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Makes the Handler a main dispatcher posts through.
 */
public final class NQ_2 {
    private NQ_2() {}

    // An async Handler's messages skip the sync barriers that wait for a frame.
    public static Handler nl(Looper looper, boolean async) {
        if (async && Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        return new Handler(looper);
    }
}
