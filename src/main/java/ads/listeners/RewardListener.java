package ads.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.loader.AdLoader;

/**
 * Tells the event hub that the user earned the reward of a rewarded ad.
 */
public final class RewardListener implements OnUserEarnedRewardListener {
    public final AdLoader hub;

    public RewardListener(AdLoader hub) {
        this.hub = hub;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        hub.notifyRewarded(reward.getAmount(), reward.getType());
    }
}
