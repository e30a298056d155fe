package app.main;

import io.reactivex.rxjava3.functions.Consumer;

import app.ads.TimedAdController;

/** The main screen's interstitial has loaded: it is kept, and shown at once if the loading buffer is over. */
public final class InterstitialLoadedCallback implements Consumer<TimedAdController> {
    public final MainActivity activity;
    public final boolean skipAd;

    public InterstitialLoadedCallback(MainActivity activity, boolean skipAd) {
        this.activity = activity;
        this.skipAd = skipAd;
    }

    @Override
    public void accept(TimedAdController ad) {
        activity.pendingAd = skipAd ? null : ad;
        activity.stateCode = 9002;
        if (activity.stage != 1000) {
            activity.retryLocate();
        }
    }
}
