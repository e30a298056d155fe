/*
 * Ad callback that removes the host screen's loading fragment on the first dismiss or result, with
 * the initialized flag making that happen once. Each dismiss also flushes analytics, a false
 * result logs a deferred event, and errors are ignored.
 */
package app.main;

import app.ads.AdCallback;
import strings.StringDecoder;

public final class DismissCallback implements AdCallback {

    public final HostScreen screen;
    public boolean initialized;

    public DismissCallback(HostScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onDismiss() {
        if (!initialized) {
            HostScreen.removeLoadingFragment(screen);
            initialized = true;
        }

        screen.analytics.trackFlush();
    }

    @Override
    public void onError(int i, String str) {
    }

    @Override
    public void onResult(boolean b) {
        if (!initialized) {
            HostScreen.removeLoadingFragment(screen);
            initialized = true;
        }

        if (!b) {
            screen.analytics.trackDeferred(StringDecoder.decode(""));
        }
    }
}
