package ads.loader;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.ResponseInfo;

import ads.events.EventCollector;
import ads.view.AdViewOptions;
import app.ads.AdContainer;
import app.ads.AdRequest2;

public class AdMobBannerAd extends AdContainer {
    public final AdView view;

    public AdMobBannerAd(AdMobAdapter2 adapter, EventCollector eventCollector, AdView view) {
        super(eventCollector);
        this.view = view;
    }

    @Override
    @NonNull
    public AdRequest2.ClassNameHolder getAdInfo() {
        final ResponseInfo info = view.getResponseInfo();
        return new AdRequest2.ClassNameHolder(info != null ? info.getMediationAdapterClassName() : null);
    }

    @Override
    public View createView(@NonNull ViewGroup parent, @NonNull AdViewOptions options) {
        return view;
    }

    @Override
    public void onHide() {
        view.destroy();
    }
}
