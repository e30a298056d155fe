/*
 * Extends AdSdkAdapter and, for native, rewarded and banner loads, builds a fresh AdRequest2
 * instead of passing the caller's on. Each one keeps the caller's unitId, takes a second value
 * from StringDecoder, and copies tag, listener and active from the original. Native and banner
 * loads then run through their own subscribe objects, while rewarded delegates to the superclass.
 */
package ads.loader;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.exoplayer2.a.PangleBannerLoader;

import app.ads.AdContainer;
import app.ads.AdRequest2;
import app.ads.TimedAdController;
import ads.loader2.AdLoader;
import ads.loader2.ResultHolder;
import reactive.operators.SingleResult;
import reactive.single.ContentLoadCallback;
import strings.StringDecoder;

public class WrappedAdFactory extends AdSdkAdapter {
    public WrappedAdFactory() {
        // The superclass is constructed with a value produced by StringDecoder.
        super(StringDecoder.decode(""));
    }

    @Override
    public ContentLoadCallback<AdContainer> loadNativeAd(
            Activity activity,
            @NonNull AdRequest2 request,
            @Nullable ViewGroup viewForThis,
            @NonNull ResultHolder<AdContainer> callback
    ) {
        // The caller's request is left untouched. Only tag, listener and active are copied onto
        // the new one.
        final AdRequest2 request2 = new AdRequest2(request.unitId, StringDecoder.decode(""));
        request2.tag = request.tag;
        request2.listener = request.listener;
        request2.active = request.active;
        // activity and viewForThis are not used. PangleBannerLoader gets this factory, the holder,
        // the new request and a literal 1.
        return new SingleResult<>(new PangleBannerLoader(this, callback, request2, 1));
    }

    @Override
    public io.reactivex.rxjava3.core.Single<TimedAdController> loadRewardedAd(Activity activity, @NonNull AdRequest2 request, @NonNull ResultHolder<TimedAdController> callback) {
        final AdRequest2 request2 = new AdRequest2(request.unitId, StringDecoder.decode(""));
        request2.tag = request.tag;
        request2.listener = request.listener;
        request2.active = request.active;
        // The rewritten request replaces the original, so the superclass never sees the caller's
        // second value.
        return super.loadRewardedAd(activity, request2, callback);
    }

    @Override
    public ContentLoadCallback<AdContainer> loadBannerAd(
            Activity activity,
            @NonNull AdRequest2 request,
            AdLoader loader,
            @NonNull ResultHolder<AdContainer> callback
    ) {
        final AdRequest2 request2 = new AdRequest2(request.unitId, StringDecoder.decode(""));
        request2.tag = request.tag;
        request2.listener = request.listener;
        request2.active = request.active;
        // Banner loads are served by NativeAdLoader, which is the only target here that receives
        // the loader argument.
        return new SingleResult<>(
                new NativeAdLoader(this, callback, request2, loader)
        );
    }
}
