/*
 * Static pass-throughs that fetch show and load config builders from an interstitial ad object.
 */
package app.ads.configs;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.InterstitialAdApi;

public final class InterstitialConfigs {
    /**
     * Returns whatever buildShowAdConfig_2 yields; a null ad throws NullPointerException.
     */
    public static FullScreenAd.ShowConfigBuilder showConfig(InterstitialAdApi ad) {
        return ad.buildShowAdConfig_2();
    }

    public static Ad.LoadConfigBuilder loadConfig(InterstitialAdApi ad) {
        return ad.buildLoadAdConfig_2();
    }
}
