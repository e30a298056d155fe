/*
 * Ad callback that passes an ad's outcome on to the splash screen held by a ResultHandler. On a
 * result it may schedule a view-add step on the splash screen's banner holder, and then it reports
 * the result along with the handler's request. On dismissal it marks the ad as dismissed, and it
 * ignores errors.
 */
package app.main;

import app.ads.AdCallback;
import app.ads.TimedAdController;
import app.ads2.AdapterLoader;
import app.ads.view.AddViewRunnable;
import app.ads.view.BannerHolder;

import com.belvedex.max.R;

import java.util.Objects;

public class AdDismissListener implements AdCallback {
    public final ResultHandler owner;
    public final TimedAdController listener;

    public AdDismissListener(ResultHandler resultHandler, TimedAdController timedAdController) {
        this.owner = resultHandler;
        this.listener = timedAdController;
    }

    @Override
    public void onResult(boolean z) {
        // Throws if the controller is null. AdapterLoader controllers skip the view-add step; any
        // other controller gets it posted 100 ms later on the banner holder's handler.
        if (!(Objects.requireNonNull(this.listener) instanceof AdapterLoader)) {
            SplashActivity splashActivity = this.owner.fragment;
            BannerHolder splashDelayer = splashActivity.splashDelayer;
            splashDelayer.handler.postDelayed(new AddViewRunnable(splashDelayer, splashActivity, R.color.t7), 100L);
        }
        SplashActivity.reportAdResult(this.owner.fragment, this.owner.request, z);
    }

    @Override
    public void onDismiss() {
        SplashActivity.markAdDismissed(this.owner.fragment);
    }

    /**
     * Errors are dropped here, so neither the splash screen nor the handler learns of them.
     */
    @Override
    public void onError(int i, String str) {
    }
}
