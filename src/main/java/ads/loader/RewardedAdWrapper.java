/*
 * Wraps a loaded AdMob RewardedAd as a TimedAdBase. The base class receives one collector, and a
 * second AdLoader reference is stored to receive reward callbacks when the ad is shown. The load
 * callback passed in is not stored.
 */
package ads.loader;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardedAd;

import app.loader.AdLoader;
import ads.listeners.RewardListener;
import app.ads.AdRequest2;
import app.ads.TimedAdBase;

public class RewardedAdWrapper extends TimedAdBase {
    public final RewardedAd ad;
    /**
     * Given to RewardListener at show time. AdMobRewardedLoadCallback passes the same collector
     * here and to the base class.
     */
    public final AdLoader listener;

    public RewardedAdWrapper(
            AdMobRewardedLoadCallback loadListener,
            AdLoader eventCollector,
            RewardedAd ad, AdLoader listener
    ) {
        super(eventCollector);
        this.ad = ad;
        this.listener = listener;
    }

    @Override
    @NonNull
    public AdRequest2.ClassNameHolder getClassNameHolder() {
        // The class name comes from the ad's response info, which is read without a null check.
        return new AdRequest2.ClassNameHolder(ad.getResponseInfo().getMediationAdapterClassName());
    }

    @Override
    public void renderInActivity(Activity activity) {
        // Each show builds a new RewardListener around the stored listener.
        ad.show(activity, new RewardListener(listener));
    }
}
