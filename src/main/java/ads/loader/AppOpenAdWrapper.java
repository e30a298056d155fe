package ads.loader;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.AdRequest2;
import app.ads.TimedAdController;
import app.loader.AdLoader;

public class AppOpenAdWrapper extends TimedAdController {
    public final AppOpenAd ad;

    public AppOpenAdWrapper(AdMobAppOpenLoadCallback loadListener, AdLoader eventCollector, AppOpenAd ad) {
        super(eventCollector);
        this.ad = ad;
    }

    @Override
    @NonNull
    public AdRequest2.ClassNameHolder getClassNameHolder() {
        ResponseInfo info = ad.getResponseInfo();
        return new AdRequest2.ClassNameHolder(info != null ? info.getMediationAdapterClassName() : null);
    }

    @Override
    public void renderInActivity(Activity activity) {
        ad.show(activity);
    }
}
