// Stand-in for the Pangle SDK (not served here): only the members the app calls; init succeeds, loads answer "no fill".
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;

public abstract class PAGRewardedAd {
  public static void loadAd(String adUnitId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
    com.bytedance.sdk.openadsdk.api.PAGLoadListener.noFill(listener);
  }

  public abstract void setAdInteractionListener(PAGRewardedAdInteractionListener listener);

  public abstract void show(Activity activity);
}
