/*
 * Static pass-throughs that fetch show and load config builders from a rewarded interstitial ad
 * object.
 */
package app.ads.configs;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedInterstitialAdApi;

public final class RewardedInterstitialConfigs {
    /**
     * Delegates straight to the ad with no checks, so a null ad throws NullPointerException.
     */
    public static FullScreenAd.ShowConfigBuilder showConfig(RewardedInterstitialAdApi ad) {
        return ad.buildShowAdConfig_2();
    }

    public static Ad.LoadConfigBuilder loadConfig(RewardedInterstitialAdApi ad) {
        return ad.buildLoadAdConfig_2();
    }
}
