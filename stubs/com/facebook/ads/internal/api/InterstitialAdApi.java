// Stand-in for the Audience Network SDK (not served here): only the types and members the app calls.
package com.facebook.ads.internal.api;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;

public interface InterstitialAdApi {
  FullScreenAd.ShowConfigBuilder buildShowAdConfig_2();

  Ad.LoadConfigBuilder buildLoadAdConfig_2();
}
