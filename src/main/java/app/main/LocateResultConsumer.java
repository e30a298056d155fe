/*
 * Receives a loaded ad for LocateController. Depending on the controller's state ordinal, it
 * either stores the ad in result or applies it at once, and then starts the controller's loader.
 */
package app.main;

import app.ads.TimedAdBase;
import app.func.ThrowingConsumer;

public final class LocateResultConsumer implements ThrowingConsumer {
    public LocateResultConsumer(LocateController locateController) {
        owner = locateController;
    }

    @Override
    public final void accept(Object o) {
        LocateController controller = owner;
        TimedAdBase unified = (TimedAdBase) o;
        // Ordinal 0 keeps the ad for later and ordinal 1 applies it now. Any other ordinal drops
        // it, but the loader still starts.
        switch (controller.state.ordinal()) {
            case 0:
                controller.result = unified;
                break;
            case 1:
                controller.applyAd(unified);
                break;
        }
        controller.loader.start();
    }

    public final LocateController owner;
}
