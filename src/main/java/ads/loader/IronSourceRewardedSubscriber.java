package ads.loader;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;

import ads.loader2.ResultHolder;
import app.ads.TimedAdBase;
import app.loader.AdLoader;
import reactive.single.SingleEmitter;
import reactive.single.SingleOnSubscribe;

public final class IronSourceRewardedSubscriber implements SingleOnSubscribe<TimedAdBase> {
    public final IronSourceAdapter adapter;
    public final Activity activity;
    public final ResultHolder<TimedAdBase> callback;

    public IronSourceRewardedSubscriber(IronSourceAdapter adapter, Activity activity, ResultHolder<TimedAdBase> callback) {
        this.adapter = adapter;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void subscribe(SingleEmitter<TimedAdBase> emitter) {
        IronSource.init(activity, adapter.adUnitId, IronSource.AD_UNIT.REWARDED_VIDEO);
        LoadResultReporter<TimedAdBase> reporter = new LoadResultReporter<>(emitter, callback);
        IronSource.setLevelPlayRewardedVideoManualListener(new RewardedVideoListener(adapter, new AdLoader(), reporter));
        IronSource.loadRewardedVideo();
    }
}
