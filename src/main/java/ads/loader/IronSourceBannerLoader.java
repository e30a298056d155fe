/*
 * Loads an IronSource banner when subscribed. It attaches a lifecycle observer when the activity
 * exposes a lifecycle, initialises IronSource for the banner unit, and creates a layout sized from
 * bannerSize. The layout's LevelPlay listener receives the config, a fresh collector, the layout
 * and a LoadResultReporter, and that listener reports the outcome. Building the reporter is what
 * signals onStarted to the holder.
 */
package ads.loader;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.ixrimex.online.amazing.conversion.platform.IronSourceLifecycleObserver;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import app.loader.AdLoader;
import ads.loader2.ResultHolder;
import app.ads.AdContainer;
import app.ads.AdRequest2;
import reactive.single.SingleEmitter;
import reactive.single.SingleOnSubscribe;

public final class IronSourceBannerLoader implements SingleOnSubscribe<AdContainer> {
    public final IronSourceAdapter config;
    public final Activity activity;
    public final ISBannerSize bannerSize;
    public final AdRequest2 request;
    public final ResultHolder<AdContainer> callback;

    public IronSourceBannerLoader(
            IronSourceAdapter config,
            Activity activity,
            ISBannerSize bannerSize,
            AdRequest2 request,
            ResultHolder<AdContainer> callback
    ) {
        this.config = config;
        this.activity = activity;
        this.bannerSize = bannerSize;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void subscribe(SingleEmitter<AdContainer> emitter) {
        // Activities that are not LifecycleOwners get no observer. Each subscribe adds one more
        // observer to the lifecycle.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new IronSourceLifecycleObserver());
        }
        // config.adUnitId is the init key, and only the BANNER unit is initialised.
        IronSource.init(activity, config.adUnitId, IronSource.AD_UNIT.BANNER);
        // request.active toggles adaptive sizing on the shared bannerSize object, so the setting
        // persists for later loads using it.
        bannerSize.setAdaptive(request.active);
        IronSourceBannerLayout layout = IronSource.createBanner(activity, bannerSize);
        AdLoader collector = new AdLoader();
        // Creating the reporter calls onStarted, so it must happen before loadBanner can produce a
        // result.
        LoadResultReporter<AdContainer> reporter = new LoadResultReporter<>(emitter, callback);
        layout.setLevelPlayBannerListener(new BannerListener(config, collector, layout, reporter));
        // The load starts only after the listener is attached, so no early callback is missed.
        IronSource.loadBanner(layout);
    }
}
