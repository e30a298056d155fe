package ads.loader;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;

import events.AdEventHandler;

public class InterstitialInteractionListener implements PAGInterstitialAdInteractionListener {

    public final AdEventHandler handler;

    public InterstitialInteractionListener(InterstitialLoadListener listener, AdEventHandler ref) {
        handler = ref;
    }

    @Override
    public void onAdShowed() {
        handler.onShow(false);
    }

    @Override
    public void onAdClicked() {
        handler.onClick();
    }

    @Override
    public void onAdDismissed() {
        handler.onDismiss();
    }
}
