package app.main;

import app.ads.AdCallback;
import strings.StringDecoder;

public final class DismissCallback implements AdCallback {

    public final LoadingActivity screen;
    public boolean initialized;

    public DismissCallback(LoadingActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onDismiss() {
        if (!initialized) {
            LoadingActivity.removeLoadingFragment(screen);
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
            LoadingActivity.removeLoadingFragment(screen);
            initialized = true;
        }

        if (!b) {
            screen.analytics.trackDeferred(StringDecoder.decode(""));
        }
    }
}
