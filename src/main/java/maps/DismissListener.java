/*
 * Ad callback tied to the map fragment: dismiss and error are ignored, and any result, success or
 * not, sends one deferred analytics event through the owner.
 */
package maps;

import app.ads.AdCallback;

import strings.StringDecoder;

public class DismissListener implements AdCallback {

    public final MapBottomSheetFragment owner;

    public DismissListener(MapBottomSheetFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onResult(boolean success) {
        owner.analytics.trackDeferred(StringDecoder.decode(""));
    }

    @Override
    public void onError(int i, String str) {
    }
}
