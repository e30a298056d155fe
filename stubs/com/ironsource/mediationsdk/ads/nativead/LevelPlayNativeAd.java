// Stand-in for the IronSource SDK (not served here): only the members the app calls; init succeeds, loads answer "no fill".
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
    public LevelPlayNativeAdListener WF8;
}
