/*
 * Base for ads shown as a view inside a caller's ViewGroup, tied to one AdLoader that receives
 * forwarded events and the display callback. A subclass builds the view and may supply layout
 * params, and showInGroup places that view as the container's only child. refresh records a time
 * that getExpiryMillis returns.
 */
package app.ads;

import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads2.Expiring;
import app.loader.AdEvent;
import app.loader.AdLoader;
import app.loader.LoadedAd;
import app.size.AdSize;
import app.timing.AdTimer;
import app.timing.TimedEvent;

public abstract class AdContainer implements LoadedAd, Expiring {

    public final AdLoader controller;
    /**
     * Elapsed-realtime milliseconds of the last refresh call; this stays 0 until refresh runs.
     */
    public long startTime;

    public AdContainer(@NonNull AdLoader controller) {
        this.controller = controller;
    }

    @Override
    public void refresh() {
        startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void notifyEvent(AdEvent event) {
        controller.onEvent(event);
    }

    /**
     * Always lays the ad out at the default size.
     */
    public final void show(ViewGroup container, AdCallback callback) {
        AdSize unused = AdSize.ALTERNATE;
        showInGroup(container, AdSize.DEFAULT, callback);
    }

    public void onHide() { }

    @Override
    public long getExpiryMillis() {
        return startTime;
    }

    @Override
    public void attachTimer(@Nullable AdTimer timer) {
        // The timer is stored only on the loader's most recent event, and only when that event is
        // timed; otherwise it is not kept anywhere.
        AdEvent event = controller.lastEvent;
        if (event instanceof TimedEvent) {
            TimedEvent holder = (TimedEvent) event;
            holder.timer = timer;
        }
    }

    public abstract View createView(@NonNull ViewGroup parent, @NonNull AdSize size);

    @Nullable
    public ViewGroup.LayoutParams getLayoutParams(@NonNull ViewGroup parent) {
        return null;
    }

    public final void showInGroup(ViewGroup owner, @NonNull AdSize size, AdCallback callback) {
        if (owner == null) return;

        View view = createView(owner, size);
        // The callback is registered even when no view is produced, so a null view still leaves it
        // on the loader; a null owner returns before either step.
        controller.setCallback(callback);

        if (view == null) return;

        // A view that already has a parent cannot be added again, so its old parent is emptied
        // first, which removes any siblings too.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeAllViews();
        }

        owner.removeAllViews();

        ViewGroup.LayoutParams params = getLayoutParams(owner);
        // Subclass params come first; a FrameLayout otherwise gets a wrap-content, horizontally
        // centred child, and any other group gets its default params.
        if (params != null) {
            owner.addView(view, params);
        } else if (owner instanceof FrameLayout) {
            FrameLayout.LayoutParams flParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            flParams.gravity = Gravity.CENTER_HORIZONTAL;
            owner.addView(view, flParams);
        } else {
            owner.addView(view);
        }
    }
}
