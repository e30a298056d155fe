/*
 * Starts a PAG native ad load each time subscribe runs, using request.adUrl as the slot and a
 * default PAGNativeRequest. The emitter and the ResultHolder are joined in a LoadResultReporter.
 * NativeLoadListener finishes the Single and carries the options and request so the wrapper it
 * builds can use them.
 */
package ads.loader;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;

import java.util.Objects;

import app.ads.AdRequest2;
import ads.loader2.AdLoader;
import ads.loader2.ResultHolder;
import reactive.single.SingleEmitter;
import reactive.single.SingleOnSubscribe;

public final class NativeAdLoader
implements SingleOnSubscribe {
    public final AdSdkAdapter sdk;
    public final ResultHolder loadCallback;
    public final AdRequest2 request;
    public final AdLoader options;

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        AdSdkAdapter adSdkAdapter = this.sdk;
        ResultHolder resultHolder = (ResultHolder)this.loadCallback;
        AdRequest2 adRequest2 = this.request;
        AdLoader adLoader = this.options;
        Objects.requireNonNull(adSdkAdapter);
        // A new reporter is made for each subscription, so each load's success or failure stays
        // tied to that subscription's emitter.
        LoadResultReporter loadResultReporter = new LoadResultReporter<>(singleEmitter, resultHolder);
        PAGNativeRequest pAGNativeRequest = new PAGNativeRequest();
        NativeLoadListener nativeLoadListener = new NativeLoadListener(adSdkAdapter, loadResultReporter, adLoader, adRequest2);
        PAGNativeAd.loadAd(adRequest2.adUrl, pAGNativeRequest, nativeLoadListener);
    }

    public NativeAdLoader(AdSdkAdapter adSdkAdapter, ResultHolder resultHolder, AdRequest2 adRequest2, AdLoader adLoader) {
        this.sdk = adSdkAdapter;
        this.loadCallback = resultHolder;
        this.request = adRequest2;
        this.options = adLoader;
    }
}
