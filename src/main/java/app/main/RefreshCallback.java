/*
 * Forwards a loaded TimedAdController to a ResultCallback, first logging an event on the owner's
 * analytics when logEnabled is false.
 */
package app.main;

import app.ads.TimedAdController;
import app.events3.EventTracker;
import app.func.ThrowingConsumer;
import shared.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;

import java.util.Objects;

public final class RefreshCallback<T> implements ThrowingConsumer {
    public final HostScreen owner;

    public final boolean logEnabled;
    public final ResultCallback<TimedAdController> callback;

    public RefreshCallback(HostScreen owner, boolean logEnabled, ResultCallback<? super TimedAdController> callback) {
        this.owner = owner;
        this.logEnabled = logEnabled;
        // Unchecked cast: a callback that accepts any supertype of TimedAdController also accepts
        // a TimedAdController.
        this.callback = (ResultCallback<TimedAdController>) callback;
    }

    @Override
    public void accept(Object obj) {
        TimedAdController adContainer = (TimedAdController) obj;
        // Throws on a null result, so callback.onResult is never called with null.
        Intrinsics.checkNotNullParameter(adContainer, StringDecoder.decode(""));
        EventTracker eventTracker = owner.analytics;
        boolean logEnabled = this.logEnabled;
        Objects.requireNonNull(eventTracker);
        if (!logEnabled) {
            eventTracker.trackDeferred(StringDecoder.decode(""));
        }
        // Called whether or not the event was tracked.
        callback.onResult(adContainer);

    }
}
