package app.adui;

import app.ads.AdCallback;

/**
 * Callback of an ad shown in a screen's container; the screen needs nothing back from it.
 */
public class AdCallbackAdapter implements AdCallback {
    public final Object owner;

    public AdCallbackAdapter(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean handled) {
    }

    @Override
    public void onError(int code, String label) {
    }

    @Override
    public void onDismiss() {
    }
}
