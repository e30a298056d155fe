package app.main;

import app.ads.AdCallback;
import app.ads.TimedAdController;
import loader.LoaderTimedAd;
import timing.ColorRunnable;
import timing.SplashDelayer;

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
        if (!(Objects.requireNonNull(this.listener) instanceof LoaderTimedAd)) {
            SplashActivity splashActivity = this.owner.fragment;
            SplashDelayer splashDelayer = splashActivity.splashDelayer;
            splashDelayer.handler.postDelayed(new ColorRunnable(splashDelayer, splashActivity, R.color.t7), 100L);
        }
        SplashActivity.onAdResult(this.owner.fragment, this.owner.request, z);
    }

    @Override
    public void onDismiss() {
        SplashActivity.onAdDismissed(this.owner.fragment);
    }

    @Override
    public void onError(int i, String str) {
    }
}
