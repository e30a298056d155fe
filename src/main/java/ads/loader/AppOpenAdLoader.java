/*
 * Starts an AdMob app open load when a SingleResult subscribes to it, and AdMobAppOpenLoadCallback
 * emits the loaded ad. Every subscribe signals onStarted and issues a new SDK load with a freshly
 * built empty AdRequest. Subscribing twice therefore loads twice.
 */
package ads.loader;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.AdRequest2;
import app.ads.TimedAdController;
import ads.loader2.LoadListener;
import ads.loader2.ResultHolder;
import reactive.single.SingleEmitter;
import reactive.single.SingleOnSubscribe;

public final class AppOpenAdLoader implements SingleOnSubscribe<TimedAdController> {
    public final AdMobAdapter2 adapter;
    public final ResultHolder<TimedAdController> callback;
    public final AdRequest2 request;
    public final Activity activity;

    public AppOpenAdLoader(
            AdMobAdapter2 adapter,
            ResultHolder<TimedAdController> callback,
            AdRequest2 request,
            Activity activity
    ) {
        this.adapter = adapter;
        this.callback = callback;
        this.request = request;
        this.activity = activity;
    }

    @Override
    public final void subscribe(SingleEmitter<TimedAdController> emitter) {
        // The ResultHolder must also implement LoadListener, otherwise this cast throws
        // ClassCastException.
        LoadListener listener = (LoadListener) callback;
        // onStarted is sent before the SDK call, so the listener sees the start before any load
        // result.
        listener.onStarted();
        // request.adUrl is passed as the ad unit id, and the int argument is fixed at 1.
        AppOpenAd.load(activity, request.adUrl, new AdRequest.Builder().build(), 1,
                new AdMobAppOpenLoadCallback(adapter, listener, emitter));
    }
}
