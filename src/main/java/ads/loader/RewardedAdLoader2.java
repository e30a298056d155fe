/*
 * Starts a PAG rewarded ad load when subscribe runs, using request.adUrl as the slot and a default
 * PAGRewardedRequest. A new LoadResultReporter joins that subscription's emitter with the
 * ResultHolder. RewardedLoadListener later finishes the Single with a RewardedAdWrapper2 or
 * reports the error. AdSdkAdapter reaches this loader through loadAppOpen.
 */
package ads.loader;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;

import java.util.Objects;

import app.ads.AdRequest2;
import ads.loader2.ResultHolder;
import reactive.single.SingleEmitter;
import reactive.single.SingleOnSubscribe;

public final class RewardedAdLoader2
implements SingleOnSubscribe {
    public final AdSdkAdapter sdk;
    public final ResultHolder loadCallback;
    public final AdRequest2 request;

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        AdSdkAdapter adSdkAdapter = this.sdk;
        ResultHolder resultHolder = (ResultHolder)this.loadCallback;
        AdRequest2 adRequest2 = this.request;
        Objects.requireNonNull(adSdkAdapter);
        LoadResultReporter loadResultReporter = new LoadResultReporter<>(singleEmitter, resultHolder);
        RewardedLoadListener rewardedLoadListener = new RewardedLoadListener(adSdkAdapter, loadResultReporter);
        PAGRewardedAd.loadAd(adRequest2.adUrl, new PAGRewardedRequest(), rewardedLoadListener);
    }

    public RewardedAdLoader2(AdSdkAdapter adSdkAdapter, ResultHolder resultHolder, AdRequest2 adRequest2) {
        this.sdk = adSdkAdapter;
        this.loadCallback = resultHolder;
        this.request = adRequest2;
    }
}
