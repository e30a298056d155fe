/*
 * Completes a PAG native load. The loaded ad is wrapped in PangleNativeAdWrapper together with a
 * fresh app.loader.AdLoader controller, the caller's ads.loader2.AdLoader options and the
 * request's shouldServe() flag. The wrapper is delivered to the callback and then to the emitter.
 * Unlike the other PAG load listeners here, this one attaches no interaction listener at this
 * point.
 */
package ads.loader;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;

import app.ads.AdRequest2;

import ads.loader2.AdLoader;
import ads.loader2.LoadListener;
import operators.SingleCreate;

public class NativeLoadListener implements PAGNativeAdLoadListener {

    public final LoadResultReporter reporter;

    public final AdLoader options;

    public final AdRequest2 request;

    public NativeLoadListener(AdSdkAdapter adapter, LoadResultReporter callback, AdLoader options, AdRequest2 request) {
        reporter = callback;
        this.options = options;
        this.request = request;
    }

    @Override
    public void onAdLoaded(PAGNativeAd ad) {
        final app.loader.AdLoader ref = new app.loader.AdLoader();

        LoadResultReporter result = reporter;
        PangleNativeAdWrapper wrapper = new PangleNativeAdWrapper(ref, ad, options, request.shouldServe());
        ((LoadListener) result.callback).onAdLoaded(wrapper);
        ((SingleCreate.Emitter) result.listener).onSuccess(wrapper);
    }

    @Override
    public void onError(int i, String s) {
        reporter.reportFailure(String.valueOf(i), s);
    }
}
