/*
 * Receives the outcome of a RewardedAd.load call. Failure goes first to the ResultHolder, cast to
 * LoadListener, and then to the emitter. On success the ad is wrapped in a RewardedAdWrapper. A
 * single fresh AdLoader is used as the wrapper's collector, its reward listener, the paid-event
 * listener and the full-screen callback. The holder and emitter are then both given the wrapper.
 */
package ads.loader;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.errors.AdError;
import app.loader.AdLoader;
import ads.listeners.PaidEventListener;
import ads.loader2.LoadListener;
import ads.loader2.ResultHolder;
import reactive.operators.SingleResult;
import reactive.single.SingleEmitter;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public class AdMobRewardedLoadCallback extends RewardedAdLoadCallback {
    public final ResultHolder callback;
    public final SingleEmitter emitter;

    /**
     * adapter2 is not retained.
     */
    public AdMobRewardedLoadCallback(AdMobAdapter2 adapter2, ResultHolder callback, SingleEmitter emitter) {
        this.callback = callback;
        this.emitter = emitter;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // The code is converted with String.valueOf, for example 1 becomes "1", and kept with the
        // SDK message.
        final AdError error = new AdError(String.valueOf(loadAdError.getCode()), loadAdError.getMessage());
        ((LoadListener) callback).onAdFailed(error);
        // An error reaches the emitter only while it is not disposed. If tryOnError still refuses
        // it, RxJavaPlugins.onError receives it.
        if (!((SingleResult.Emitter) emitter).isDisposed() && !((SingleResult.Emitter) emitter).tryOnError(error)) {
            RxJavaPlugins.onError(error);
        }
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd openAd) {
        super.onAdLoaded(openAd);
        final AdLoader analytics = new AdLoader();
        // The same collector is passed twice: once as the base event collector and once as the
        // listener that renderInActivity gives to RewardListener, so reward and other events are
        // collected together.
        RewardedAdWrapper appOpenAdWrapper = new RewardedAdWrapper(this, analytics, openAd, analytics);
        openAd.setOnPaidEventListener(new PaidEventListener(analytics));
        openAd.setFullScreenContentCallback(new FullScreenCallback(this, analytics));
        ((LoadListener) callback).onAdLoaded(appOpenAdWrapper);
        ((SingleResult.Emitter) emitter).onSuccess(appOpenAdWrapper);
    }
}
