package ads.loader;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;

import app.loader.AdLoader;

public class RewardedInteractionListener implements PAGRewardedAdInteractionListener {
    public final AdLoader listener;

    public RewardedInteractionListener(RewardedLoadListener loadListener, AdLoader observer) {
        this.listener = observer;
    }

    @Override
    public void onAdShowed() {
        listener.notifyShown(false);
    }

    @Override
    public void onAdClicked() {
        listener.notifyClicked();
    }

    @Override
    public void onAdDismissed() {
        listener.notifyDismissed();
    }

    @Override
    public void onUserEarnedReward(PAGRewardItem item) {
        listener.notifyRewarded(item.getRewardAmount(), item.getRewardName());
    }

    @Override
    public void onUserEarnedRewardFail(int code, String message) {
    }
}
