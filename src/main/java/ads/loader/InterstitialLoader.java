/*
 * Starts an AdMob interstitial load when a single is subscribed to. The constructor captures the
 * adapter, result holder, request and activity. subscribe marks the load as started on the holder,
 * cast to LoadListener, then builds a default AdRequest. It uses the request's adUrl as the ad
 * unit id, and its AdMobInterstitialLoadCallback receives the adapter, the listener and the
 * subscriber's emitter.
 */
package ads.loader;

import android.app.Activity;

import app.ads.AdRequest2;
import ads.loader2.LoadListener;
import ads.loader2.ResultHolder;
import reactive.single.SingleEmitter;
import reactive.single.SingleOnSubscribe;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Objects;

public final class InterstitialLoader implements SingleOnSubscribe {

    public final AdRequest2 adConfig;
    public final AdMobAdapter2 adManager;
    public final Activity hostActivity;
    public final ResultHolder loadCallback;

    @Override
    public final void subscribe(final SingleEmitter singleEmitter) {
        AdMobAdapter2 adMobAdapter = this.adManager;
        ResultHolder resultHolder = this.loadCallback;
        AdRequest2 adRequest = this.adConfig;
        Activity activity = this.hostActivity;
        // A null adapter throws NullPointerException here, before onStarted is called.
        Objects.requireNonNull(adMobAdapter);
        LoadListener loadListener = (LoadListener) resultHolder;
        loadListener.onStarted();

        AdRequest adRequest2 = new AdRequest.Builder().build();
        InterstitialAd.load(activity, adRequest.adUrl, adRequest2, new AdMobInterstitialLoadCallback(adMobAdapter, loadListener, singleEmitter));
    }

    public InterstitialLoader(AdMobAdapter2 adMobAdapter2, ResultHolder resultHolder, AdRequest2 adRequest2, Activity activity) {
        this.adManager = adMobAdapter2;
        this.loadCallback = resultHolder;
        this.adConfig = adRequest2;
        this.hostActivity = activity;
    }
}
