package app.main;

import android.view.View;

import io.reactivex.rxjava3.functions.Consumer;

import app.binding.MainDrawerBinding;

/** The bottom native ad has been put into its container by its strategy: the container shows. */
public final class NativeAdLoadedCallback implements Consumer<Object> {
    public final MainActivity activity;

    public NativeAdLoadedCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object ad) {
        ((MainDrawerBinding) activity.binding).bottomContainer.setVisibility(View.VISIBLE);
    }
}
