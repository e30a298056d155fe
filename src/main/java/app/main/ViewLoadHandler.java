/*
 * Consumes a loaded ad container for ForecastActivity and shows it inside the given view group.
 * Nothing is shown when the container is null or the activity's lifecycle is already DESTROYED. In
 * the other case, the stored tracker records a deferred event and is passed on to
 * PromptDismissListener.
 */
package app.main;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.Objects;

import app.ads.AdContainer;
import app.events3.EventTracker;
import app.func.ThrowingConsumer;
import strings.StringDecoder;

public final class ViewLoadHandler implements ThrowingConsumer {
    public final EventTracker loader;
    public final ForecastActivity host;
    public final ViewGroup group;

    public ViewLoadHandler(ForecastActivity forecastActivity, EventTracker eventTracker, ViewGroup viewGroup) {
        this.host = forecastActivity;
        this.loader = eventTracker;
        this.group = viewGroup;
    }

    @Override
    public final void accept(Object obj) {
        ForecastActivity host = this.host;
        EventTracker tracker = this.loader;
        ViewGroup group = this.group;
        AdContainer container = (AdContainer) obj;
        Objects.requireNonNull(host);
        if (container != null && host.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            Objects.requireNonNull(tracker);
            tracker.trackDeferred(StringDecoder.decode(""));
            // 0 is View.VISIBLE; the group is revealed only when a container is about to be shown
            // in it.
            group.setVisibility(0);
            container.show(group, new PromptDismissListener(host, tracker));
        }
    }
}
