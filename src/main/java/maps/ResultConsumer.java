/*
 * Receives an ad container result and, when it is non-null, logs a deferred analytics event and
 * shows the ad in the given layout with a DismissListener for callbacks; a null result does
 * nothing.
 */
package maps;

import android.widget.FrameLayout;

import app.ads.AdContainer;

import app.func.ThrowingConsumer;

import strings.StringDecoder;

public final class ResultConsumer implements ThrowingConsumer {

    public final MapBottomSheetFragment owner;
    public final FrameLayout layout;

    @Override
    public final void accept(Object object) {
        AdContainer container = (AdContainer) object;
        if (container != null) {
            owner.analytics.trackDeferred(StringDecoder.decode(""));
            container.show(layout, new DismissListener(owner));
        }
    }

    public ResultConsumer(MapBottomSheetFragment owner, FrameLayout layout) {
        this.owner = owner;
        this.layout = layout;
    }
}
