package ads.listeners;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.ads.AdRequest2;
import app.loader.AdLoader;

/**
 * Passes what a full-screen ad earned to its event hub.
 */
public final class PaidEventListener implements OnPaidEventListener {
    public final AdLoader hub;

    public PaidEventListener(AdLoader hub) {
        this.hub = hub;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        hub.onPaid(new AdRequest2.AdTiming(adValue.getValueMicros(), adValue.getCurrencyCode(), adValue.getPrecisionType()));
    }
}
