/*
 * Adapts a loaded AdMob AdView to the app's AdContainer. The same view instance is handed out as
 * the rendered content. The mediation adapter class name is reported when response info exists,
 * and hiding destroys the view.
 */
package ads.loader;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.ResponseInfo;

import app.loader.AdLoader;
import app.size.AdSize;
import app.ads.AdContainer;
import app.ads.AdRequest2;

public class AdMobBannerAd extends AdContainer {
    public final AdView view;

    public AdMobBannerAd(AdMobAdapter2 adapter, AdLoader eventCollector, AdView view) {
        super(eventCollector);
        this.view = view;
    }

    @Override
    @NonNull
    public AdRequest2.ClassNameHolder getClassNameHolder() {
        final ResponseInfo info = view.getResponseInfo();
        // getResponseInfo can return null, and in that case the holder carries a null class name
        // instead of throwing.
        return new AdRequest2.ClassNameHolder(info != null ? info.getMediationAdapterClassName() : null);
    }

    @Override
    public View createView(@NonNull ViewGroup parent, @NonNull AdSize options) {
        // parent and options are ignored and every call returns the same AdView. An Android view
        // has one parent at a time, so it must be detached before being attached elsewhere.
        return view;
    }

    @Override
    public void onHide() {
        // After destroy the AdView is finished, so this container is not meant to be shown again.
        view.destroy();
    }
}
