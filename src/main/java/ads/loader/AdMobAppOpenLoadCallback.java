/*
 * Receives the outcome of an AppOpenAd.load call and reports it twice, first to the ResultHolder
 * (cast to LoadListener) and then to the emitter supplied by AppOpenAdLoader. On success the ad is
 * wrapped together with a fresh AdLoader collector. The same collector also backs the paid-event
 * listener and the full-screen callback, so the wrapper and the SDK callbacks record into one
 * place.
 */
package ads.loader;

import androidx.annotation.NonNull;

import ads.listeners.PaidEventListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.errors.AdError;
import app.loader.AdLoader;
import ads.loader2.LoadListener;
import ads.loader2.ResultHolder;
import reactive.operators.SingleResult;
import reactive.single.SingleEmitter;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public class AdMobAppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final ResultHolder callback;
    public final SingleEmitter emitter;

    /**
     * adapter2 is accepted but not stored.
     */
    public AdMobAppOpenLoadCallback(AdMobAdapter2 adapter2, ResultHolder callback, SingleEmitter emitter) {
        this.callback = callback;
        this.emitter = emitter;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // The SDK's integer code is turned into a string, so a code of 3 becomes "3", paired with
        // the SDK message.
        final AdError error = new AdError(String.valueOf(loadAdError.getCode()), loadAdError.getMessage());
        ((LoadListener) callback).onAdFailed(error);
        // If the emitter is already disposed, the error is dropped. If it is live but tryOnError
        // refuses it, the error goes to RxJavaPlugins' global handler so it is not silently lost.
        if (!((SingleResult.Emitter) emitter).isDisposed() && !((SingleResult.Emitter) emitter).tryOnError(error)) {
            RxJavaPlugins.onError(error);
        }
    }

    @Override
    public void onAdLoaded(@NonNull AppOpenAd openAd) {
        super.onAdLoaded(openAd);
        // A new collector per loaded ad keeps each ad's events apart from earlier loads.
        final AdLoader analytics = new AdLoader();
        AppOpenAdWrapper wrapper = new AppOpenAdWrapper(this, analytics, openAd);
        openAd.setOnPaidEventListener(new PaidEventListener(analytics));
        openAd.setFullScreenContentCallback(new FullScreenCallback(this, analytics));
        ((LoadListener) callback).onAdLoaded(wrapper);
        ((SingleResult.Emitter) emitter).onSuccess(wrapper);
    }
}
