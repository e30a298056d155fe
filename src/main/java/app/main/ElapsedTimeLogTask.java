/*
 * When run, this task logs how long the splash screen has waited since a start time. It then hides
 * the loading indicator, clears the activity's waiting flag and launches the next splash step in
 * the activity's lifecycle scope.
 */
package app.main;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import app.events3.EventTracker;
import items.DurationFormatter;
import app.lifecycle.LifecycleScopes;
import strings.StringDecoder;

public final class ElapsedTimeLogTask implements Runnable {
    public final SplashActivity stormDetail;
    public final long startTime;

    @Override
    public final void run() {
        SplashActivity activity = this.stormDetail;
        long start = this.startTime;
        Objects.requireNonNull(activity);
        // Elapsed milliseconds are measured when the task runs, not when it is built, so the
        // logged duration includes any delay before execution. The single pair is the only rule
        // handed to the formatter.
        String elapsed = new DurationFormatter().format(System.currentTimeMillis() - start, Collections.singletonList(new Pair<>(10, 1.0F)));
        ArrayList list = new ArrayList<>();
        list.add(StringDecoder.decode("") + elapsed);
        EventTracker tracker = EventTracker.getInstance();
        Objects.requireNonNull(tracker);
        tracker.logList(StringDecoder.decode(""), list);
        activity.setLoadingVisible(Boolean.FALSE);
        activity.waiting = false;
        StringDecoder.decode("");
        LifecycleScopes.of(activity).launch(new SplashNextStep(activity, null));
    }

    public ElapsedTimeLogTask(SplashActivity splashActivity, long j) {
        this.stormDetail = splashActivity;
        this.startTime = j;
    }
}
