// Stand-in for the Pangle SDK (not served here): only the members the app calls; init succeeds, loads answer "no fill".
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

public abstract class PAGInterstitialAd {
  public static void loadAd(String adUnitId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
    com.bytedance.sdk.openadsdk.api.PAGLoadListener.noFill(listener);
  }

  public abstract void setAdInteractionListener(PAGInterstitialAdInteractionListener listener);

  public abstract void show(Activity activity);
}
