// Stand-in for the IronSource SDK (not served here): only the members the app calls; init succeeds, loads answer "no fill".
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;

public class IronSource {
  public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER, NATIVE_AD }

  private static InterstitialListener interstitialListener;
  private static LevelPlayRewardedVideoManualListener rewardedListener;

  static void post(Runnable r) {
    new Handler(Looper.getMainLooper()).post(r);
  }

  static IronSourceError noFill() {
    return new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show");
  }

  public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {}

  public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
    return new IronSourceBannerLayout(activity);
  }

  /** Answers "no fill" on the main thread after this call returns. */
  public static void loadBanner(IronSourceBannerLayout banner) {
    post(() -> {
      if (banner.listener != null) {
        banner.listener.onAdLoadFailed(noFill());
      }
    });
  }

  public static void destroyBanner(IronSourceBannerLayout banner) {}

  public static void setInterstitialListener(InterstitialListener listener) {
    interstitialListener = listener;
  }

  /** Answers "no fill" on the main thread after this call returns. */
  public static void loadInterstitial() {
    InterstitialListener listener = interstitialListener;
    post(() -> {
      if (listener != null) {
        listener.onInterstitialAdLoadFailed(noFill());
      }
    });
  }

  public static void showInterstitial() {}

  public static void setLevelPlayRewardedVideoManualListener(LevelPlayRewardedVideoManualListener listener) {
    rewardedListener = listener;
  }

  /** Answers "no fill" on the main thread after this call returns. */
  public static void loadRewardedVideo() {
    LevelPlayRewardedVideoManualListener listener = rewardedListener;
    post(() -> {
      if (listener != null) {
        listener.onAdLoadFailed(noFill());
      }
    });
  }

  public static void showRewardedVideo() {}

  public static void onPause(Activity activity) {}

  public static void onResume(Activity activity) {}
}
