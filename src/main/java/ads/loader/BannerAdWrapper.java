package ads.loader;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;

import app.ads.AdContainer;
import app.ads.AdRequest2.ClassNameHolder;
import events.AdEventHandler;
import templates.NativeTemplate;

public class BannerAdWrapper extends AdContainer {

    public final PAGBannerAd ad;

    public BannerAdWrapper(BannerLoadListener bannerLoadListener, AdEventHandler baseAd, PAGBannerAd bannerAd) {
        super(baseAd);
        this.ad = bannerAd;
    }

    @Override
    public View createView(@NonNull ViewGroup container, @NonNull NativeTemplate type) {
        return ad.getBannerView();
    }

    @Override
    public void onHide() {
        ad.destroy();
    }

    @NonNull
    @Override
    public ClassNameHolder getAdapterInfo() {
        return new ClassNameHolder(null);
    }
}
