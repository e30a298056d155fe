package ads.loader;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;

import ads.loader2.ResultHolder;
import app.ads.TimedAdController;
import app.loader.AdLoader;
import reactive.single.SingleEmitter;
import reactive.single.SingleOnSubscribe;

public final class IronSourceInterstitialSubscriber implements SingleOnSubscribe<TimedAdController> {
    public final IronSourceAdapter adapter;
    public final Activity activity;
    public final ResultHolder<TimedAdController> callback;
    public final int kind;

    public IronSourceInterstitialSubscriber(IronSourceAdapter adapter, Activity activity, ResultHolder<TimedAdController> callback, int kind) {
        this.adapter = adapter;
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleEmitter<TimedAdController> emitter) {
        IronSource.init(activity, adapter.adUnitId, IronSource.AD_UNIT.INTERSTITIAL);
        LoadResultReporter<TimedAdController> reporter = new LoadResultReporter<>(emitter, callback);
        IronSource.setInterstitialListener(new InterstitialAdListener(adapter, new AdLoader(), reporter));
        IronSource.loadInterstitial();
    }
}
