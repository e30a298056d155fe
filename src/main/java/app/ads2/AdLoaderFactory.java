/*
 * Contract for one ad network adapter: it is initialized with a Context, then asked to load each
 * ad format, returning a Single of the loaded ad. Every load call takes the host Activity, an
 * AdRequest2 and a ResultHolder typed to the same result as the Single. InitTask maps adapters by
 * PlacementId and calls initialize once per distinct adapter before it builds the AdLoader.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.rxjava3.core.Single;

import ads.loader2.AdLoader;
import ads.loader2.ResultHolder;

import app.ads.AdContainer;
import app.ads.AdRequest2;
import app.ads.TimedAdBase;
import app.ads.TimedAdController;

public interface AdLoaderFactory {
    void initialize(Context context);

    /**
     * Only the banner load also receives the AdLoader itself.
     */
    Single<AdContainer> loadBannerAd(Activity activity,
                                                   @NonNull AdRequest2   request2,
                                                   @NonNull AdLoader     loader,
                                                   @NonNull ResultHolder<AdContainer> holder);

    /**
     * Rewarded and interstitial loads both produce a TimedAdController, while banner and native
     * produce an AdContainer.
     */
    Single<TimedAdController> loadRewardedAd(Activity activity,
                                                    @NonNull AdRequest2   request2,
                                                    @NonNull ResultHolder<TimedAdController> holder);

    Single<TimedAdController> loadInterstitial(Activity activity,
                                                  @NonNull AdRequest2   request2,
                                                  @NonNull ResultHolder<TimedAdController> holder);

    Single<AdContainer> loadNativeAd(Activity activity,
                                           @NonNull AdRequest2   request2,
                                           @Nullable ViewGroup  container,
                                           @NonNull ResultHolder<AdContainer> holder);

    Single<TimedAdBase> loadAppOpen(Activity activity,
                                           @NonNull AdRequest2   request2,
                                           @NonNull ResultHolder<TimedAdBase> holder);
}
