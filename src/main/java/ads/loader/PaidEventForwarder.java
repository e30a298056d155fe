/*
 * Serves two roles depending on what target holds. As an EventForwarder, it passes events on to an
 * EventTracker's forwarder. As an AdMob OnPaidEventListener, it converts each AdValue into an
 * AdRequest2.AdTiming for the AdLoader's paidListener. Using a role with the wrong target type
 * throws ClassCastException.
 */
package ads.loader;

import android.os.Bundle;

import app.ads.AdRequest2;
import events.PaidListener;
import app.loader.AdLoader;
import analytics.EventForwarder;
import tracking.EventTracker;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class PaidEventForwarder implements OnPaidEventListener, EventForwarder {

    // Holds an EventTracker when used as an EventForwarder, an AdLoader when used as a paid event listener.
    public final Object target;

    public PaidEventForwarder(Object obj) {
        this.target = obj;
    }

    @Override
    public void forwardEvent(String str, Bundle bundle) {
        ((EventTracker) this.target).forwarder.forwardEvent(str, bundle);
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AdLoader observer = (AdLoader) this.target;
        AdRequest2.AdTiming adTiming = new AdRequest2.AdTiming(adValue.getValueMicros(), adValue.getCurrencyCode(), adValue.getPrecisionType());
        PaidListener eventDispatcher = observer.paidListener;
        // When no paidListener is set, the paid event is dropped silently.
        if (eventDispatcher != null) {
            eventDispatcher.onPaid(adTiming);
        }
    }
}
