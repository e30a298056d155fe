package main;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.belvedex.max.func.RewardResultAct;

import ads.loader2.AdLoader;
import ads.loader2.FullscreenStrategy;
import app.ads.AdCallback;
import app.ads.TimedAdBase;
import app.ads2.AdManager;
import app.main.ContainerActivity;
import app.uithread.UiSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import strings.StringDecoder;

/**
 * The rewarded-unlock screen (started through RewardActContract): loads a rewarded ad and shows it.
 * Watched to the reward: result OK and the reward result page; no ad, or closed early: result
 * CANCELED and the no-reward result page.
 */
public class BaseRewardAct extends AppCompatActivity implements AdCallback {
    public TimedAdBase ad;
    public Disposable request;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdLoader loader = AdManager.Holder.INSTANCE.loader;
        if (loader == null) {
            finishWithResult(false);
            return;
        }
        request = loader.loadAd(StringDecoder.decode(""), new FullscreenStrategy(loader, this))
                .observeOn(UiSchedulers.mainThread())
                .subscribe(loaded -> show((TimedAdBase) loaded), error -> finishWithResult(false));
    }

    public void show(TimedAdBase loaded) {
        ad = loaded;
        ad.controller.setCallback(this);
        ad.renderInActivity(this);
    }

    @Override
    public void onResult(boolean handled) {
    }

    @Override
    public void onError(int code, String label) {
    }

    @Override
    public void onDismiss() {
        finishWithResult(ad != null && ad.controller.rewarded);
    }

    public void finishWithResult(boolean rewarded) {
        setResult(rewarded ? RESULT_OK : RESULT_CANCELED);
        startActivity(new Intent(this, RewardResultAct.class).putExtra(ContainerActivity.EXTRA_FLAG, rewarded));
        finish();
    }

    @Override
    protected void onDestroy() {
        if (request != null) request.dispose();
        super.onDestroy();
    }
}
