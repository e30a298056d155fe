/*
 * Consumes a loaded ad container for MainActivity. It keeps the container as adController, records
 * a held tracker event, and shows it in the drawer binding's bottom container with a
 * DialogAdCallback. A null container is ignored and leaves any earlier adController in place.
 */
package app.main;

import java.util.Objects;

import app.ads.AdContainer;
import app.events3.EventTracker;
import app.func.ThrowingConsumer;
import strings.StringDecoder;

import app.binding.MainDrawerBinding;

public final class SubscribeConsumer implements ThrowingConsumer {
    public final MainActivity host;

    @Override
    public final void accept(Object obj) {
        MainActivity host = this.host;
        AdContainer container = (AdContainer) obj;
        Objects.requireNonNull(host);
        if (container != null) {
            host.adController = container;
            EventTracker.getInstance().trackHeld(StringDecoder.decode(""));
            container.show(((MainDrawerBinding) host.binding).bottomContainer, new DialogAdCallback(host));
        }
    }

    public SubscribeConsumer(MainActivity host) {
        this.host = host;
    }
}
