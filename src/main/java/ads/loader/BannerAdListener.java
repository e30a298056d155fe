package ads.loader;

import adevents.AdEventHub;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;

public class BannerAdListener implements PAGBannerAdInteractionListener {

    public final AdEventHub listener;

    public BannerAdListener(PangleAdapter.BannerLoadListener loadListener, AdEventHub observer) {
        this.listener = observer;
    }

    @Override
    public void onAdClicked() {
        this.listener.notifyClicked();
    }

    @Override
    public void onAdDismissed() {
        this.listener.notifyDismissed();
    }

    @Override
    public void onAdShowed() {
        this.listener.notifyShown(false);
    }
}
