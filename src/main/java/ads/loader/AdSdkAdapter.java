/*
 * Builds deferred ad loads for the PAG SDK. Each load method wraps a loader in a SingleCreate, so
 * no request starts until the returned Single is subscribed. Every loader receives this adapter,
 * the caller's ResultHolder and the AdRequest2, and reads the request's adUrl as the slot.
 * initialize passes appId to PAGSdk.init with multi-process support turned off. The routing is
 * fixed here: banners go through NativeAdLoader, native ads through PangleBannerLoader,
 * interstitials reuse the rewarded path with PangleInterstitialLoader, and app-open ads use
 * RewardedAdLoader2.
 */
package ads.loader;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.exoplayer2.a.PangleBannerLoader;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import app.ads.AdContainer;
import app.ads.AdRequest2;
import app.ads.TimedAdBase;
import app.ads.TimedAdController;
import ads.loader2.AdLoader;
import ads.loader2.ResultHolder;
import operators.SingleCreate;
import io.reactivex.rxjava3.core.Single;
import app.ads2.AdLoaderFactory;
import strings.StringDecoder;

public class AdSdkAdapter implements AdLoaderFactory {

    /**
     * Set once by either constructor and read in the shown code only by initialize.
     */
    public final String appId;

    public AdSdkAdapter() {
        // The no-argument form takes its id from StringDecoder rather than from the caller.
        String decoded = StringDecoder.decode("");
        appId = decoded;
    }

    public AdSdkAdapter(String appId) {
        this.appId = appId;
    }

    @Override
    public void initialize(Context context) {

        PAGSdk.init(context, new PAGConfig.Builder()
                .supportMultiProcess(false)
                .appId(appId)
                .build(), new PAGSdk.PAGInitCallback() {

            @Override
            public void success() {

            }

            @Override
            public void fail(int i, String s) {

            }
        });
    }

    @Override
    public Single<AdContainer> loadBannerAd(Activity activity, @NonNull AdRequest2 request, AdLoader options, @NonNull ResultHolder<AdContainer> callback) {
        // The options argument goes to NativeAdLoader, which passes it on to the wrapper built
        // when the load succeeds.
        NativeAdLoader loader = new NativeAdLoader(this, callback, request, options);
        return new SingleCreate<>(loader);
    }

    @Override
    public Single<AdContainer> loadNativeAd(Activity activity, @NonNull AdRequest2 request, @Nullable ViewGroup parent, @NonNull ResultHolder<AdContainer> callback) {
        PangleBannerLoader bannerLoader = new PangleBannerLoader(this, callback, request, 1);
        return new SingleCreate<>(bannerLoader);
    }

    @Override
    public Single loadInterstitial(Activity activity, AdRequest2 request, ResultHolder callback) {
        // Shares the rewarded path, so interstitial and rewarded requests produce the same kind of
        // TimedAdController result.
        return loadRewardedAd(activity, request, callback);
    }

    @Override
    public Single<TimedAdController> loadRewardedAd(Activity activity, @NonNull AdRequest2 request, @NonNull ResultHolder<TimedAdController> callback) {
        PangleInterstitialLoader loader = new PangleInterstitialLoader(this, callback, request);
        return new SingleCreate<>(loader);
    }

    @Override
    public Single<TimedAdBase> loadAppOpen(Activity activity, @NonNull AdRequest2 request, @NonNull ResultHolder<TimedAdBase> callback) {
        RewardedAdLoader2 loader = new RewardedAdLoader2(this, callback, request);
        return new SingleCreate<>(loader);
    }
}
