/*
 * Receives the PAG banner load result and forwards it through a LoadResultReporter. A loaded
 * banner gets a fresh AdLoader as its interaction handler and is wrapped in BannerAdWrapper. The
 * wrapper is delivered first to the LoadListener callback and then to the Single's emitter.
 */
package ads.loader;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;

import app.loader.AdLoader;
import ads.loader2.LoadListener;
import operators.SingleCreate;

public class BannerLoadListener implements PAGBannerAdLoadListener {

    public final LoadResultReporter reporter;

    public BannerLoadListener(AdSdkAdapter adapter, LoadResultReporter callback) {
        this.reporter = callback;
    }

    @Override
    public void onAdLoaded(PAGBannerAd banner) {
        AdLoader baseAd2 = new AdLoader();
        banner.setAdInteractionListener(new BannerAdListener(this, baseAd2));
        BannerAdWrapper wrapper = new BannerAdWrapper(this, baseAd2, banner);
        LoadResultReporter result = reporter;
        ((LoadListener) result.callback).onAdLoaded(wrapper);
        ((SingleCreate.Emitter) result.listener).onSuccess(wrapper);
    }

    @Override
    public void onError(int code, String message) {
        // The numeric code becomes its decimal text, so 2001 becomes "2001", and is passed on with
        // the message.
        reporter.reportFailure(String.valueOf(code), message);
    }
}
