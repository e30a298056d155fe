// Stand-in for the Pangle SDK (not served here): only the members the app calls; init succeeds, loads answer "no fill".
package com.bytedance.sdk.openadsdk.api.nativeAd;

public abstract class PAGNativeAd {
  public static void loadAd(String adUnitId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
    com.bytedance.sdk.openadsdk.api.PAGLoadListener.noFill(listener);
  }
}
