package app.consent.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * The one handler on the main thread that the form posts its follow-ups to.
 */
public final class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainHandler() {
    }
}
