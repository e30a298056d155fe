/*
 * Wraps a loaded AdMob InterstitialAd as a TimedAdController. It reports the ad's mediation
 * adapter class name and shows the ad full screen in a given activity. The collector goes to the
 * base class, and the load callback passed in is not kept.
 */
package ads.loader;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.loader.AdLoader;
import app.ads.AdRequest2;
import app.ads.TimedAdController;

public class InterstitialAdWrapper extends TimedAdController {
    public final InterstitialAd ad;

    public InterstitialAdWrapper(
            AdMobInterstitialLoadCallback loadListener,
            AdLoader eventCollector,
            InterstitialAd ad
    ) {
        super(eventCollector);
        this.ad = ad;
    }

    @Override
    @NonNull
    public AdRequest2.ClassNameHolder getClassNameHolder() {
        // getResponseInfo is called without a null check here, unlike AdMobBannerAd.
        return new AdRequest2.ClassNameHolder(ad.getResponseInfo().getMediationAdapterClassName());
    }

    @Override
    public void renderInActivity(Activity activity) {
        // Events from this show reach the full-screen callback and collector attached at load
        // time.
        ad.show(activity);
    }
}
