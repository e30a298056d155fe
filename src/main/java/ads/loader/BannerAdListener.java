/*
 * Forwards PAG banner interaction callbacks to an AdLoader: clicks become notifyClicked,
 * dismissals become notifyDismissed, and each show becomes notifyShown with false, with no other
 * state kept.
 */
package ads.loader;

import app.loader.AdLoader;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;

public class BannerAdListener implements PAGBannerAdInteractionListener {

    public final AdLoader listener;

    public BannerAdListener(BannerLoadListener loadListener, AdLoader observer) {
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
