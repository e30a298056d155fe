// Stand-in for the IronSource SDK (not served here): only the members the app calls.
package com.ironsource.adapters.pangle;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;

public class PangleAdapter {
  /** Shows a loaded Pangle interstitial. */
  public static void ugoA7m(PAGInterstitialAd ad, Activity activity) {
    ad.show(activity);
  }
}
