/*
 * Runs a Google Mobile Ads banner load when its Single is subscribed. It reports the start to the
 * callback, builds an AdView sized from the request, wires one shared AdLoader into the paid-event
 * and ad listeners, and then calls loadAd. This method never signals the emitter itself. The
 * emitter is handed to AdMobBannerListener.
 */
package ads.loader;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Objects;

import app.ads.AdRequest2;
import app.loader.AdLoader;
import ads.listeners.PaidEventListener;
import ads.loader2.LoadListener;
import ads.loader2.ResultHolder;
import reactive.single.SingleEmitter;
import reactive.single.SingleOnSubscribe;
import strings.StringDecoder;

public final class BannerAdLoader
implements SingleOnSubscribe {
    public final AdMobAdapter2 parent;
    public final ResultHolder loadCallback;
    public final Activity activity;
    public final AdRequest2 request;

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        AdMobAdapter2 adMobAdapter2 = this.parent;
        // The ResultHolder given to the constructor must also implement LoadListener, or this cast
        // throws before any loading starts.
        LoadListener loadCallback = (LoadListener)this.loadCallback;
        Activity activity = this.activity;
        AdRequest2 request2 = this.request;
        Objects.requireNonNull(adMobAdapter2);
        loadCallback.onStarted();

        AdView adView = new AdView(activity);
        AdSize adSize;

        // An adaptive size needs the screen width in density-independent pixels. For example, 1080
        // pixels at density 2.75 gives 392.7, which the int cast truncates to 392. Otherwise the
        // fixed standard banner size is used.
        if (request2.active) {
            Display display = ((WindowManager)activity.getSystemService(StringDecoder.decode(""))).getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            int n = (int)((float)displayMetrics.widthPixels / displayMetrics.density);
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, n);
        } else {
            adSize = AdSize.BANNER;
        }
        adView.setAdSize(adSize);
        adView.setAdUnitId(request2.adUrl);

        // The same AdLoader instance feeds the wrapper, the paid-event listener and the ad
        // listener, so revenue, clicks and load results all reach one handler.
        AdLoader baseAd = new AdLoader();
        AdMobBannerAd admobBannerAd = new AdMobBannerAd(adMobAdapter2, baseAd, adView);
        adView.setOnPaidEventListener(new PaidEventListener(baseAd));
        adView.setAdListener(new AdMobBannerListener(adMobAdapter2, baseAd, singleEmitter, loadCallback, admobBannerAd));
        // Both listeners are attached before loadAd, so callbacks from this load reach them.
        adView.loadAd(new AdRequest.Builder().build());
    }

    public BannerAdLoader(AdMobAdapter2 adMobAdapter2, ResultHolder resultHolder, Activity activity, AdRequest2 adRequest2) {
        this.parent = adMobAdapter2;
        this.loadCallback = resultHolder;
        this.activity = activity;
        this.request = adRequest2;
    }
}
