package ads.loader;

import android.app.Activity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import ads.loader2.LoadListener;
import ads.loader2.ResultHolder;
import app.ads.AdContainer;
import app.ads.AdRequest2;
import reactive.single.SingleEmitter;
import reactive.single.SingleOnSubscribe;

public final class AdMobNativeLoader implements SingleOnSubscribe<AdContainer> {
    public final AdMobAdapter2 adapter;
    public final ResultHolder<AdContainer> callback;
    public final Activity activity;
    public final AdRequest2 request;

    public AdMobNativeLoader(AdMobAdapter2 adapter, ResultHolder<AdContainer> callback, Activity activity, AdRequest2 request) {
        this.adapter = adapter;
        this.callback = callback;
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void subscribe(SingleEmitter<AdContainer> emitter) {
        LoadListener listener = (LoadListener) callback;
        listener.onStarted();
        app.loader.AdLoader collector = new app.loader.AdLoader();
        NativeAdRenderer renderer = new NativeAdRenderer(activity, collector, request.shouldServe());
        new AdLoader.Builder(activity, request.adUrl)
                .forNativeAd(nativeAd -> renderer.nativeAd = nativeAd)
                .withAdListener(new AdMobNativeListener(adapter, collector, emitter, listener, renderer))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
