/*
 * Receives the outcome of an InterstitialAd.load call. Failure is reported to the ResultHolder,
 * cast to LoadListener, and then to the emitter. Success wraps the ad in an InterstitialAdWrapper
 * with a fresh AdLoader collector. That collector is shared with the paid-event listener and the
 * full-screen callback, and the wrapper goes to the holder before the emitter. The holder must
 * implement LoadListener or the casts throw.
 */
package ads.loader;

import androidx.annotation.NonNull;

import ads.listeners.PaidEventListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.errors.AdError;
import app.loader.AdLoader;
import ads.loader2.LoadListener;
import ads.loader2.ResultHolder;
import reactive.operators.SingleResult;
import reactive.single.SingleEmitter;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public class AdMobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final ResultHolder callback;
    public final SingleEmitter emitter;

    /**
     * adapter2 is only accepted and is not kept.
     */
    public AdMobInterstitialLoadCallback(AdMobAdapter2 adapter2, ResultHolder callback, SingleEmitter emitter) {
        this.callback = callback;
        this.emitter = emitter;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // For example, an SDK code of 2 becomes the string "2" in the AdError.
        final AdError error = new AdError(String.valueOf(loadAdError.getCode()), loadAdError.getMessage());
        ((LoadListener) callback).onAdFailed(error);
        // A disposed emitter means nobody is waiting, so nothing is sent. A live emitter that
        // rejects tryOnError hands the error to RxJavaPlugins.onError.
        if (!((SingleResult.Emitter) emitter).isDisposed() && !((SingleResult.Emitter) emitter).tryOnError(error)) {
            RxJavaPlugins.onError(error);
        }
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd openAd) {
        super.onAdLoaded(openAd);
        // This collector is created per loaded ad and later shared by the wrapper and both SDK
        // callbacks below.
        final AdLoader analytics = new AdLoader();
        InterstitialAdWrapper wrapper = new InterstitialAdWrapper(this, analytics, openAd);
        openAd.setOnPaidEventListener(new PaidEventListener(analytics));
        openAd.setFullScreenContentCallback(new FullScreenCallback(this, analytics));
        ((LoadListener) callback).onAdLoaded(wrapper);
        ((SingleResult.Emitter) emitter).onSuccess(wrapper);
    }
}
