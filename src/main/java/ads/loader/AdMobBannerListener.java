/*
 * Routes AdMob AdListener events for a banner into an AdLoader collector. Clicks and impressions
 * are recorded directly. Load success or failure is passed along with the emitter, holder and
 * container, so the collector completes the load and decides how both sides are told.
 */
package ads.loader;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.loader.AdLoader;
import ads.loader2.ResultHolder;
import app.ads.AdContainer;
import reactive.single.SingleEmitter;

public class AdMobBannerListener extends AdListener {
    public final AdLoader collector;
    public final SingleEmitter emitter;
    public final ResultHolder callback;
    public final AdContainer container;

    /**
     * adapter2 is not stored. Only the collector, emitter, holder and container are kept for the
     * callbacks.
     */
    public AdMobBannerListener(
            AdMobAdapter2 adapter2,
            AdLoader collector,
            SingleEmitter emitter,
            ResultHolder callback,
            AdContainer container
    ) {
        this.collector = collector;
        this.emitter = emitter;
        this.callback = callback;
        this.container = container;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        collector.onClick();
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // The integer code is stringified the same way as in the full-screen load callbacks, so
        // every format reports errors as a string code plus message.
        collector.onLoadFailed(emitter, String.valueOf(loadAdError.getCode()), loadAdError.getMessage(), callback);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        collector.recordImpression(false);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The container handed over is the one created before loading, so success emits that same
        // instance.
        collector.onLoaded(emitter, container, callback);
    }
}
