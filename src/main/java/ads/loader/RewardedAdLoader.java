/*
 * Starts an AdMob rewarded load when subscribed, and AdMobRewardedLoadCallback delivers the result
 * to the holder and the emitter. Each subscribe sends onStarted and then issues a new
 * RewardedAd.load with an empty AdRequest.
 */
package ads.loader;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ads.AdRequest2;
import app.ads.TimedAdBase;
import ads.loader2.LoadListener;
import ads.loader2.ResultHolder;
import reactive.single.SingleEmitter;
import reactive.single.SingleOnSubscribe;

public final class RewardedAdLoader implements SingleOnSubscribe<TimedAdBase> {
    public final AdMobAdapter2 adapter;
    public final ResultHolder<TimedAdBase> callback;
    public final AdRequest2 request;
    public final Activity activity;

    public RewardedAdLoader(
            AdMobAdapter2 adapter,
            ResultHolder<TimedAdBase> callback,
            AdRequest2 request,
            Activity activity
    ) {
        this.adapter = adapter;
        this.callback = callback;
        this.request = request;
        this.activity = activity;
    }

    @Override
    public final void subscribe(SingleEmitter<TimedAdBase> emitter) {
        // The holder doubles as a LoadListener, and this cast fails with ClassCastException if it
        // is not one.
        LoadListener listener = (LoadListener) callback;
        // onStarted precedes the SDK call so the start is always reported before a result.
        listener.onStarted();
        // request.adUrl is used as the ad unit id.
        RewardedAd.load(activity, request.adUrl, new AdRequest.Builder().build(),
                new AdMobRewardedLoadCallback(adapter, listener, emitter));
    }
}
