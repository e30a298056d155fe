package ads.loader;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;

import ads.events.EventCollector;
import app.ads.AdRequest2;
import app.ads.TimedAdController;

public class PangleInterstitialAdWrapper extends TimedAdController {
    public final PAGInterstitialAd ad;

    public PangleInterstitialAdWrapper(
            InterstitialLoadListener loadListener,
            EventCollector eventCollector,
            PAGInterstitialAd ad
    ) {
        super(eventCollector);
        this.ad = ad;
    }

    @Override
    @NonNull
    public AdRequest2.ClassNameHolder getAdInfo() {
        return new AdRequest2.ClassNameHolder(null);
    }

    @Override
    public void renderInActivity(Activity activity) {
        ad.show(activity);
    }
}
