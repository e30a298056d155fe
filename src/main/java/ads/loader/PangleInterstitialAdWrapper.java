/*
 * Wraps a loaded Pangle PAGInterstitialAd as a TimedAdController. It reports no mediation class
 * name and shows the ad in a given activity. Only the collector and the ad are kept.
 */
package ads.loader;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;

import app.loader.AdLoader;
import app.ads.AdRequest2;
import app.ads.TimedAdController;

public class PangleInterstitialAdWrapper extends TimedAdController {
    public final PAGInterstitialAd ad;

    /**
     * loadListener is accepted but not kept.
     */
    public PangleInterstitialAdWrapper(
            InterstitialLoadListener loadListener,
            AdLoader eventCollector,
            PAGInterstitialAd ad
    ) {
        super(eventCollector);
        this.ad = ad;
    }

    @Override
    @NonNull
    public AdRequest2.ClassNameHolder getClassNameHolder() {
        // No mediation adapter class name is available for this ad, so the holder always carries
        // null.
        return new AdRequest2.ClassNameHolder(null);
    }

    @Override
    public void renderInActivity(Activity activity) {
        ad.show(activity);
    }
}
