/*
 * Static pass-throughs that fetch show and load config builders from a rewarded video ad object.
 */
package app.ads.configs;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedVideoAdApi;

public final class RewardedVideoConfigs {
    public static FullScreenAd.ShowConfigBuilder showConfig(RewardedVideoAdApi ad) {
        return ad.buildShowAdConfig_2();
    }

    /**
     * Returns whatever buildLoadAdConfig_2 yields; a null ad throws NullPointerException.
     */
    public static Ad.LoadConfigBuilder loadConfig(RewardedVideoAdApi ad) {
        return ad.buildLoadAdConfig_2();
    }
}
