package app.timing;

import androidx.annotation.Nullable;

import app.ads.AdRequest2;
import app.loader.AdEvent;

/**
 * Passes the events of one ad on, and tells the tracker (when one is attached) which event it was.
 */
public class TimedEvent implements AdEvent {
    public final AdEvent delegate;
    @Nullable
    public AdTimer timer;

    public TimedEvent(AdEvent delegate, @Nullable AdTimer timer) {
        this.delegate = delegate;
        this.timer = timer;
    }

    private void track(String name) {
        if (timer != null) timer.onEvent(name);
    }

    @Override
    public void onReward(AdRequest2.AdTiming timing) {
        delegate.onReward(timing);
        track("paid");
    }

    @Override
    public void onEvent(String code, String message) {
        delegate.onEvent(code, message);
        track("event");
    }

    @Override
    public void onError(int code, String message) {
        delegate.onError(code, message);
        track("error");
    }

    @Override
    public void onCancel() {
        delegate.onCancel();
    }

    @Override
    public void onDismiss() {
        delegate.onDismiss();
        track("dismiss");
    }

    @Override
    public void onRewardDismiss() {
        delegate.onRewardDismiss();
        track("reward");
    }

    @Override
    public void onLoaded() {
        delegate.onLoaded();
        track("click");
    }

    @Override
    public void onShown() {
        delegate.onShown();
        track("show");
    }

    @Override
    public void onClosed(boolean rewarded) {
        delegate.onClosed(rewarded);
        track("close");
    }
}
