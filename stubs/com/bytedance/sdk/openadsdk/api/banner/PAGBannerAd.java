// Stand-in for the Pangle SDK (not served here): only the members the app calls; init succeeds, loads answer "no fill".
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

public abstract class PAGBannerAd {
  public static void loadAd(String adUnitId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
    com.bytedance.sdk.openadsdk.api.PAGLoadListener.noFill(listener);
  }


  public abstract void setAdInteractionListener(PAGBannerAdInteractionListener listener);

  public abstract View getBannerView();

  public abstract void destroy();
}
