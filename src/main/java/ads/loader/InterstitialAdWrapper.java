package ads.loader;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.events.EventCollector;
import app.ads.AdRequest2;
import app.ads.TimedAdController;

public class InterstitialAdWrapper extends TimedAdController {
    public final InterstitialAd ad;

    public InterstitialAdWrapper(
            AdMobInterstitialLoadCallback loadListener,
            EventCollector eventCollector,
            InterstitialAd ad
    ) {
        super(eventCollector);
        this.ad = ad;
    }

    @Override
    @NonNull
    public AdRequest2.ClassNameHolder getAdInfo() {
        return new AdRequest2.ClassNameHolder(ad.getResponseInfo().getMediationAdapterClassName());
    }

    @Override
    public void renderInActivity(Activity activity) {
        ad.show(activity);
    }
}
