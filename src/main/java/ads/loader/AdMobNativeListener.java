/*
 * Listens to AdMob AdListener events for a native load and forwards them to an AdLoader collector.
 * On success it emits the NativeAdRenderer prepared before loading. Impressions are not overridden
 * here, so only clicks and load results reach the collector through this listener.
 */
package ads.loader;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.loader.AdLoader;
import ads.loader2.ResultHolder;
import reactive.single.SingleEmitter;

public class AdMobNativeListener extends AdListener {
    public final AdLoader collector;
    public final SingleEmitter emitter;
    public final ResultHolder callback;
    public final NativeAdRenderer renderer;

    /**
     * adapter2 is not stored. The renderer is kept so onAdLoaded can emit it.
     */
    public AdMobNativeListener(
            AdMobAdapter2 adapter2,
            AdLoader collector,
            SingleEmitter emitter,
            ResultHolder callback,
            NativeAdRenderer renderer
    ) {
        this.collector = collector;
        this.emitter = emitter;
        this.callback = callback;
        this.renderer = renderer;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        collector.onClick();
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // The error code is stringified before the collector reports it to the emitter and holder.
        collector.onLoadFailed(emitter, String.valueOf(loadAdError.getCode()), loadAdError.getMessage(), callback);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The collector completes the load with the renderer as the emitted value.
        collector.onLoaded(emitter, renderer, callback);
    }
}
