package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import reactive.single.ContentLoadCallback;

import ads.loader2.AdLoader;
import ads.loader2.ResultHolder;

import app.ads.AdContainer;
import app.ads.AdRequest2;
import app.ads.TimedAdBase;
import app.ads.TimedAdController;

public interface AdLoaderFactory {
    void initialize(Context context);

    ContentLoadCallback<AdContainer> loadBannerAd(Activity activity,
                                                   @NonNull AdRequest2   request2,
                                                   @NonNull AdLoader     loader,
                                                   @NonNull ResultHolder<AdContainer> holder);

    ContentLoadCallback<TimedAdController> loadRewardedAd(Activity activity,
                                                    @NonNull AdRequest2   request2,
                                                    @NonNull ResultHolder<TimedAdController> holder);

    ContentLoadCallback<TimedAdController> loadInterstitial(Activity activity,
                                                  @NonNull AdRequest2   request2,
                                                  @NonNull ResultHolder<TimedAdController> holder);

    ContentLoadCallback<AdContainer> loadNativeAd(Activity activity,
                                           @NonNull AdRequest2   request2,
                                           @Nullable ViewGroup  container,
                                           @NonNull ResultHolder<AdContainer> holder);

    ContentLoadCallback<TimedAdBase> loadAppOpen(Activity activity,
                                           @NonNull AdRequest2   request2,
                                           @NonNull ResultHolder<TimedAdBase> holder);
}
