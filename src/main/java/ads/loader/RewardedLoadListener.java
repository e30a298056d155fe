/*
 * Finishes a PAG rewarded load. On success, one new AdLoader becomes both the ad's interaction
 * handler through RewardedInteractionListener and the controller of RewardedAdWrapper2. The
 * wrapper goes to the LoadListener callback before the emitter. On failure, the code is passed on
 * as text together with the message.
 */
package ads.loader;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;

import app.loader.AdLoader;
import ads.loader2.LoadListener;
import operators.SingleCreate;

public class RewardedLoadListener implements PAGRewardedAdLoadListener {

    public final LoadResultReporter reporter;

    public RewardedLoadListener(AdSdkAdapter adapter, LoadResultReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onAdLoaded(PAGRewardedAd ad) {
        AdLoader baseAd = new AdLoader();

        ad.setAdInteractionListener(new RewardedInteractionListener(this, baseAd));
        RewardedAdWrapper2 w = new RewardedAdWrapper2(this, baseAd, ad);

        LoadResultReporter result = reporter;
        ((LoadListener) result.callback).onAdLoaded(w);

        ((SingleCreate.Emitter) result.listener).onSuccess(w);
    }

    @Override
    public void onError(int i, String s) {
        reporter.reportFailure(String.valueOf(i), s);
    }
}
