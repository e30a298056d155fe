package app.main;

import io.reactivex.rxjava3.functions.Consumer;

/** The main screen's interstitial failed (no fill): the flow goes on without it once the loading buffer is over. */
public final class InterstitialErrorCallback implements Consumer<Throwable> {
    public final MainActivity activity;

    public InterstitialErrorCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable error) {
        new InterstitialLoadedCallback(activity, true).accept(null);
    }
}
