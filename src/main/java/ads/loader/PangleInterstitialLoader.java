/*
 * Starts a Pangle interstitial load on subscribe and hands the result to InterstitialLoadListener.
 * The LoadResultReporter built here signals onStarted at once and carries the emitter and holder
 * to that listener. Each subscribe starts a new load, and no activity is needed to load.
 */
package ads.loader;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;

import app.ads.AdRequest2;
import app.ads.TimedAdController;
import ads.loader2.ResultHolder;
import reactive.single.SingleEmitter;
import reactive.single.SingleOnSubscribe;

public final class PangleInterstitialLoader implements SingleOnSubscribe<TimedAdController> {
    public final AdSdkAdapter adapter;
    public final ResultHolder<TimedAdController> callback;
    public final AdRequest2 request;

    public PangleInterstitialLoader(
            AdSdkAdapter adapter,
            ResultHolder<TimedAdController> callback,
            AdRequest2 request
    ) {
        this.adapter = adapter;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void subscribe(SingleEmitter<TimedAdController> emitter) {
        // The reporter is created per subscribe, and that alone sends onStarted to the holder.
        LoadResultReporter<TimedAdController> reporter = new LoadResultReporter<>(emitter, callback);
        // request.adUrl is passed as the Pangle slot id, and the request is a default
        // PAGInterstitialRequest.
        PAGInterstitialAd.loadAd(request.adUrl, new PAGInterstitialRequest(),
                new InterstitialLoadListener(adapter, reporter));
    }
}
