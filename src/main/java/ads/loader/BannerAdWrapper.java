/*
 * Adapts a loaded PAG banner to AdContainer. The view comes from the SDK banner, hiding destroys
 * the ad, and the mediation class name is reported as null.
 */
package ads.loader;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;

import app.ads.AdContainer;
import app.ads.AdRequest2.ClassNameHolder;
import app.loader.AdLoader;
import app.size.AdSize;

public class BannerAdWrapper extends AdContainer {

    public final PAGBannerAd ad;

    public BannerAdWrapper(BannerLoadListener bannerLoadListener, AdLoader baseAd, PAGBannerAd bannerAd) {
        super(baseAd);
        this.ad = bannerAd;
    }

    @Override
    public View createView(@NonNull ViewGroup container, @NonNull AdSize type) {
        // The container and size are not consulted; the banner view comes straight from the SDK.
        return ad.getBannerView();
    }

    @Override
    public void onHide() {
        ad.destroy();
    }

    @NonNull
    @Override
    public ClassNameHolder getClassNameHolder() {
        return new ClassNameHolder(null);
    }
}
