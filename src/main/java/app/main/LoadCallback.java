/*
 * Handles the result of an ad request for MainActivity. It records the loaded ad or its absence,
 * then retries location when MainActivity's state calls for it.
 */
package app.main;

import app.ads.TimedAdController;
import app.events3.EventTracker;
import app.func.ThrowingConsumer;
import strings.StringDecoder;

import java.util.Objects;

public final class LoadCallback implements ThrowingConsumer {
    public final MainActivity state;

    public final boolean forceRefresh;

    public LoadCallback(MainActivity state, boolean forceRefresh) {
        this.state = state;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void accept(Object obj) {
        MainActivity state = this.state;
        boolean forceRefresh = this.forceRefresh;
        TimedAdController adContainer = (TimedAdController) obj;
        Objects.requireNonNull(state);
        if (adContainer != null) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            // A non-null result is kept as pendingAd with stage 1001 and tracked with
            // forceRefresh; null clears pendingAd and sets stage 1002.
            state.stage = 1001;
            state.pendingAd = adContainer;
            EventTracker.getInstance().trackGuarded(StringDecoder.decode(""), forceRefresh);
        } else {
            state.stage = 1002;
            state.pendingAd = null;
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        // retryLocate runs after either outcome, but only when locateState is not 2000 and
        // stateCode is 9002.
        if (state.locateState != 2000 && state.stateCode == 9002) {
            state.retryLocate();
        }
    }

}
