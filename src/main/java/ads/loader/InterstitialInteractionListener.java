/*
 * Forwards PAG interstitial show, click and dismiss events to the AdLoader created for that ad in
 * InterstitialLoadListener. A show is always reported with false.
 */
package ads.loader;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;

import app.loader.AdLoader;

public class InterstitialInteractionListener implements PAGInterstitialAdInteractionListener {

    public final AdLoader handler;

    public InterstitialInteractionListener(InterstitialLoadListener listener, AdLoader ref) {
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
