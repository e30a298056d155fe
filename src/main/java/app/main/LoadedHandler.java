/*
 * Consumes a loaded ad container for WeatherHomeActivity. It stores the container on the activity
 * as adListener, records a held tracker event, and shows the container in the binding's second
 * frame with an AdCallbackAdapter wrapping this handler. A null container is ignored.
 */
package app.main;

import app.adui.AdCallbackAdapter;
import app.ads.AdContainer;
import app.binding.ThreeFrameBinding;
import app.events3.EventTracker;
import app.func.ThrowingConsumer;
import strings.StringDecoder;

public class LoadedHandler implements ThrowingConsumer {
    public final WeatherHomeActivity owner;

    public LoadedHandler(WeatherHomeActivity weatherHomeActivity) {
        this.owner = weatherHomeActivity;
    }

    @Override
    public void accept(Object obj) throws Throwable {
        AdContainer adContainer = (AdContainer) obj;
        if (adContainer != null) {
            this.owner.adListener = adContainer;
            EventTracker.getInstance().trackHeld(StringDecoder.decode(""));
            // The cast assumes the activity's binding is a ThreeFrameBinding.
            adContainer.show(((ThreeFrameBinding) this.owner.binding).secondFrame, new AdCallbackAdapter(this));
        }
    }
}
