// Stand-in for the IronSource SDK (not served here): only the members the app calls; init succeeds, loads answer "no fill".
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public interface LevelPlayNativeAdListener {
    void onAdImpression(LevelPlayNativeAd ad, AdInfo adInfo);
}
