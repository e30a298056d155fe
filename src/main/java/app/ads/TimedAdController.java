/*
 * Base for ads rendered into an Activity: showAd registers the caller's callback on the shared
 * AdLoader and then asks the subclass to render. Events are forwarded to that loader, and refresh
 * stamps elapsed-realtime milliseconds, which getExpiryMillis returns.
 */
package app.ads;

import android.app.Activity;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads2.Expiring;
import app.loader.AdEvent;
import app.loader.AdLoader;
import app.loader.LoadedAd;
import app.timing.AdTimer;
import app.timing.TimedEvent;

public abstract class TimedAdController implements LoadedAd, Expiring {

    public final AdLoader controller;

    public long startTime;

    public TimedAdController(@NonNull AdLoader controller) {
        this.controller = controller;
    }

    public abstract void renderInActivity(Activity activity);

    public final void showAd(Activity activity, AdCallback callback) {
        // Registering first lets any events raised during rendering reach this callback.
        controller.setCallback(callback);
        renderInActivity(activity);
    }

    @Override
    public void refresh() {
        startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void notifyEvent(AdEvent event) {
        controller.onEvent(event);
    }

    @Override
    public long getExpiryMillis() {
        // Returns 0 until refresh has run.
        return startTime;
    }

    @Override
    public void attachTimer(@Nullable AdTimer timer) {
        // The timer attaches to the loader's last event only when that event is timed.
        AdEvent event = controller.lastEvent;
        if (event instanceof TimedEvent) {
            TimedEvent holder = (TimedEvent) event;
            holder.timer = timer;
        }
    }
}
