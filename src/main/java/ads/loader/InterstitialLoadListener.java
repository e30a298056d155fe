/*
 * Completes an interstitial load started through the PAG SDK. On success it creates one AdLoader,
 * attaches it as the ad's interaction handler and wraps the ad in PangleInterstitialAdWrapper. The
 * wrapper goes to the callback and then to the emitter. On failure it reports the code as text
 * together with the message.
 */
package ads.loader;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;

import app.loader.AdLoader;
import ads.loader2.LoadListener;
import operators.SingleCreate;

public class InterstitialLoadListener implements PAGInterstitialAdLoadListener {

    public final LoadResultReporter reporter;

    public InterstitialLoadListener(AdSdkAdapter adapter, LoadResultReporter callback) {
        this.reporter = callback;
    }

    @Override
    public void onAdLoaded(PAGInterstitialAd ad) {
        AdLoader adLoader = new AdLoader();

        ad.setAdInteractionListener(new InterstitialInteractionListener(this, adLoader));
        PangleInterstitialAdWrapper w = new PangleInterstitialAdWrapper(this, adLoader, ad);

        LoadResultReporter result = reporter;
        ((LoadListener) result.callback).onAdLoaded(w);
        ((SingleCreate.Emitter) result.listener).onSuccess(w);
    }

    @Override
    public void onError(int i, String s) {
        reporter.reportFailure(String.valueOf(i), s);
    }
}
