/*
 * Handles the interstitial delivered by the splash screen's ad request, and the activity's current
 * adState decides what happens to it. With adState at ordinal 0, the ad is kept in interstitialAd
 * so onIntAdAllowShow can show it later. At ordinal 1, a DialogListener is attached and the ad is
 * rendered at once. In any other state, or when the ad is null, nothing further happens.
 */
package app.main;

import app.ads.TimedAdController;
import app.events3.EventTracker;
import app.func.ThrowingConsumer;
import strings.StringDecoder;

import java.util.Objects;

public final class AdLoadConsumer implements ThrowingConsumer {

    public final AdSplashActivity target;
    public final boolean reportEnabled;

    public AdLoadConsumer(AdSplashActivity target, boolean reportEnabled) {
        this.target = target;
        this.reportEnabled = reportEnabled;
    }

    @Override
    public final void accept(Object o) {
        AdSplashActivity target = this.target;
        boolean enabled = reportEnabled;

        TimedAdController ad = (TimedAdController) o;
        Objects.requireNonNull(target);
        if (ad == null) {
            return;
        }

        EventTracker tracker = target.tracker;
        Objects.requireNonNull(tracker);
        // A false reportEnabled only adds a deferred tracking event; handling of the ad continues
        // the same way either way.
        if (!enabled) {
            tracker.trackDeferred(StringDecoder.decode(""));
        }

        int ordinal = target.adState.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }
            DialogListener listener = new DialogListener(target);
            ad.controller.addListener(listener);
            ad.renderInActivity(target);
            return;
        }

        target.interstitialAd = ad;
    }
}
