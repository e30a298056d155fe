/*
 * Presents a loaded PAG rewarded ad as a TimedAdBase. Showing calls the ad's show method with the
 * given activity, and the mediation class name is always null.
 */
package ads.loader;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;

import app.ads.AdRequest2.ClassNameHolder;
import app.ads.TimedAdBase;
import app.loader.AdLoader;

public class RewardedAdWrapper2 extends TimedAdBase {

    public final PAGRewardedAd ad;

    public RewardedAdWrapper2(RewardedLoadListener rewardedLoadListener, AdLoader baseAd, PAGRewardedAd rewardedAd) {
        super(baseAd);

        ad = rewardedAd;
    }

    @Override
    public void renderInActivity(Activity activity) {
        ad.show(activity);
    }

    @NonNull
    @Override
    public ClassNameHolder getClassNameHolder() {
        return new ClassNameHolder(null);
    }
}
