package app.loader;

import androidx.annotation.Nullable;

import ads.loader2.LoadListener;
import ads.loader2.ResultHolder;
import app.ads.AdCallback;
import app.ads.AdContainer;
import app.ads.AdRequest2;
import app.errors.AdError;
import events.PaidListener;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import reactive.operators.SingleResult;
import reactive.single.SingleEmitter;

/**
 * Per-ad event hub: the network callbacks of one ad go to the loader's listener and to the screen's callback.
 */
public class AdLoader {

    @Nullable
    public AdEvent lastEvent;
    @Nullable
    public AdCallback callback;
    @Nullable
    public PaidListener paidListener;
    public boolean rewarded;

    public void onEvent(AdEvent event) {
        lastEvent = event;
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    public final void addListener(AdCallback callback) {
        setCallback(callback);
    }

    public void onClick() {
        if (lastEvent != null) lastEvent.onLoaded();
    }

    public void onShow(boolean impression) {
        if (lastEvent != null) {
            lastEvent.onShown();
            lastEvent.onCancel();
        }
        if (callback != null) callback.onResult(true);
    }

    public void onShowFailed() {
        if (lastEvent != null) lastEvent.onCancel();
        if (callback != null) {
            callback.onResult(false);
            callback.onDismiss();
        }
    }

    public void onDismiss() {
        if (lastEvent != null) {
            lastEvent.onClosed(rewarded);
            lastEvent.onDismiss();
        }
        if (callback != null) callback.onDismiss();
    }

    public void onRewarded(int amount, String name) {
        rewarded = true;
        if (lastEvent != null) lastEvent.onRewardDismiss();
    }

    public void onPaid(AdRequest2.AdTiming timing) {
        if (lastEvent != null) lastEvent.onReward(timing);
        if (paidListener != null) paidListener.onPaid(timing);
    }

    /** A banner or native view loaded: hand it to the loader and to the waiting subscriber. */
    public void onLoaded(SingleEmitter emitter, AdContainer ad, ResultHolder holder) {
        ((LoadListener) holder).onAdLoaded(ad);
        ((SingleResult.Emitter) emitter).onSuccess(ad);
    }

    public void onLoadFailed(SingleEmitter emitter, String code, String message, ResultHolder holder) {
        AdError error = new AdError(code, message);
        holder.onAdFailed(error);
        SingleResult.Emitter target = (SingleResult.Emitter) emitter;
        if (!target.isDisposed() && !target.tryOnError(error)) {
            RxJavaPlugins.onError(error);
        }
    }

    public void recordImpression(boolean fromClick) {
        if (lastEvent != null) lastEvent.onShown();
    }

    public final void notifyClicked() {
        onClick();
    }

    public final void notifyShown(boolean impression) {
        onShow(impression);
    }

    public final void notifyShowFailed() {
        onShowFailed();
    }

    public final void notifyDismissed() {
        onDismiss();
    }

    public final void notifyRewarded(int amount, String name) {
        onRewarded(amount, name);
    }
}
