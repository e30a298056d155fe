package app.loader;

import app.ads.AdRequest2;

/**
 * What the loader wants to hear about one loaded ad.
 */
public interface AdEvent {
    void onReward(AdRequest2.AdTiming timing);

    void onEvent(String code, String message);

    void onError(int code, String message);

    void onCancel();

    void onDismiss();

    void onRewardDismiss();

    void onLoaded();

    void onShown();

    void onClosed(boolean rewarded);
}
