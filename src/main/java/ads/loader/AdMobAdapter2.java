/*
 * Implements the ad loader factory on top of the Google Mobile Ads SDK. Each load method only
 * builds a per-format subscribe object and wraps it in a SingleResult, so no SDK load starts until
 * something subscribes. The loader receives this adapter, the caller's ResultHolder and the
 * request. Its SDK load callback later reports the outcome to both the holder and the emitter.
 * initialize passes the context to MobileAds.initialize.
 */
package ads.loader;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.MobileAds;

import app.ads.AdContainer;
import app.ads.AdRequest2;
import app.ads.TimedAdBase;
import app.ads.TimedAdController;
import app.ads2.AdLoaderFactory;
import ads.loader2.AdLoader;
import ads.loader2.ResultHolder;
import reactive.operators.SingleResult;
import reactive.single.ContentLoadCallback;

public class AdMobAdapter2 implements AdLoaderFactory {
    @Override
    public ContentLoadCallback<TimedAdBase> loadAppOpen(
            Activity activity,
            @NonNull AdRequest2 request,
            @NonNull ResultHolder<TimedAdBase> callback
    ) {
        // The result is produced by RewardedAdLoader, which calls RewardedAd.load when subscribed.
        return new SingleResult<>(new RewardedAdLoader(this, callback, request, activity));
    }

    @Override
    public ContentLoadCallback<TimedAdController> loadInterstitial(
            Activity activity,
            @NonNull AdRequest2 request,
            @NonNull ResultHolder<TimedAdController> callback
    ) {
        // Served by AppOpenAdLoader, which calls AppOpenAd.load and emits through
        // AdMobAppOpenLoadCallback.
        return new SingleResult<>(new AppOpenAdLoader(this, callback, request, activity));
    }

    @Override
    public ContentLoadCallback<AdContainer> loadNativeAd(
            Activity activity,
            @NonNull AdRequest2 request,
            @Nullable ViewGroup viewForThis,
            @NonNull ResultHolder<AdContainer> callback
    ) {
        // viewForThis is not forwarded. BannerAdLoader takes activity before request, unlike the
        // full-screen loaders.
        return new SingleResult<>(
                new BannerAdLoader(this, callback, activity, request)
        );
    }

    @Override
    public ContentLoadCallback<TimedAdController> loadRewardedAd(
            Activity activity,
            @NonNull AdRequest2 request,
            @NonNull ResultHolder<TimedAdController> callback
    ) {
        // Served by InterstitialLoader with the same argument order as the other full-screen
        // loaders.
        return new SingleResult<>(new InterstitialLoader(this, callback, request, activity));
    }

    @Override
    public void initialize(Context context) {
        MobileAds.initialize(context);
    }

    @Override
    public ContentLoadCallback<AdContainer> loadBannerAd(
            Activity activity,
            @NonNull AdRequest2 request,
            @NonNull AdLoader loader,
            @NonNull ResultHolder<AdContainer> callback
    ) {
        // The AdLoader parameter is not forwarded. AdMobNativeLoader is built from activity and
        // request alone.
        return new SingleResult<>(
                new AdMobNativeLoader(this, callback, activity, request)
        );
    }
}
