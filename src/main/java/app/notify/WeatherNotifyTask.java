/*
 * Timer task that, on each tick, checks throttling intervals from remote config and then starts an
 * asynchronous alert lookup. The constructor builds a chain of alert rules and restores the last
 * check time, the last notify time and the notified ids from preferences. run computes the lookup
 * on the computation scheduler and hands the result to a NotificationConsumer on the main thread.
 * It keeps the subscription so that an unfinished request is cancelled on the next run. The
 * notified-id set and the last notify time are shared with the consumer, which updates them after
 * posting.
 */
package app.notify;

import app.weather.alert.AlertParcel;
import app.weather.alert.AlertRule;
import app.weather.alert.NoOpRule;
import app.weather.alert.AlertRules;

import android.content.Context;
import android.text.format.DateUtils;

import app.config.IntervalConfig;

import errors.ErrorChecks;

import app.ui.ResultConsumer;

import java.util.HashSet;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import mainthread.MainThread;

import observers.ConsumerObserver;

import app.util2.PreferenceStore;

import reactive.single.SingleOperator;
import reactive.WorkScheduler;

import schedulers.Schedulers;

import app.events3.EventTracker;
import app.events3.RemoteConfigManager;

import single.FromCallable;
import single.ObserveOnObserver;

import app.util3.PrefsStore;

import reactive.Subscription;

import strings.StringDecoder;

/**
 * Timer task that periodically looks for a weather alert and shows it as a notification.
 */
public class WeatherNotifyTask extends TimerTask {
    public final Context context;
    /**
     * Kept so that a lookup still running from an earlier tick can be cancelled before a new one
     * starts.
     */
    public Subscription activeRequest;
    public final AlertRule channelConfig;
    public long lastCheckTime;
    public long lastNotifyTime;
    /**
     * Written both here and by NotificationConsumer; cleared once the last notification is not
     * from today.
     */
    public final Set<Integer> notifiedCityIds;

    public static final String keyFirst = StringDecoder.decode("");
    public static final String keySecond = StringDecoder.decode("");

    public WeatherNotifyTask(Context context) {
        this.context = context;
        // Rules are appended in this order and the chain's head is used; if the builder has no
        // head, a NoOpRule wrapping the builder is used instead.
        AlertRule.RuleChain builder = new AlertRule.RuleChain();
        builder.append(new AlertRules.RangeRule());
        builder.append(new AlertRules.AlertCodeRule30());
        builder.append(new AlertRules.AlertCodeRule31());
        builder.append(new AlertRules.ActiveWindowRule());
        builder.append(new AlertRules.FreezingRule());
        builder.append(new AlertRules.SevereRule());
        AlertRule prebuilt = builder.head;
        this.channelConfig = prebuilt == null ? new NoOpRule(builder) : prebuilt;
        this.lastCheckTime = PreferenceStore.getLong(StringDecoder.decode(""));
        this.lastNotifyTime = PreferenceStore.getLong(StringDecoder.decode(""));

        // Restore the saved set of notified ids
        this.notifiedCityIds = new HashSet<>();
        Set<String> savedIds = PreferenceStore.preferences.getStringSet(
                StringDecoder.decode(""),
                new HashSet<>());
        if (savedIds != null) {
            for (String idStr : savedIds) {
                // Stored values that do not parse as integers are dropped instead of failing
                // construction.
                try {
                    notifiedCityIds.add(Integer.valueOf(idStr));
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public void run() {
        long now = System.currentTimeMillis();

        // Config intervals; defaults when no config is cached
        IntervalConfig cfg = RemoteConfigManager.getInstance().cachedAppConfig;
        if (cfg == null)
            cfg = new IntervalConfig();

        // Example: a minimum interval of 30 minutes gives 1,800,000 ms, and a tick that comes
        // sooner than that after the last check returns without doing anything.
        long minDetectIntervalInMillis = TimeUnit.MINUTES.toMillis(cfg.getMinDetectInterval());
        if (now - lastCheckTime < minDetectIntervalInMillis) {
            return;
        }

        // The check time is saved before the next gate, so a run stopped by the hour interval
        // below still counts as a check.
        lastCheckTime = System.currentTimeMillis();
        PreferenceStore.putLong(StringDecoder.decode(""), lastCheckTime);

        long hourFirstMillis = TimeUnit.HOURS.toMillis(cfg.getHourFirstInterval());
        // A second gate, measured in hours, compares against a separately stored timestamp; a
        // value of 2 blocks runs for 7,200,000 ms after it.
        if (now - PreferenceStore.getLong(StringDecoder.decode("")) < hourFirstMillis)
            return;

        if (activeRequest != null && !activeRequest.isCancelled()) {
            activeRequest.cancel();
        }

        // Once the last notification falls before today, the notified set is cleared and saved, so
        // ids from earlier days no longer count; a stored time of zero also clears it.
        if (!DateUtils.isToday(lastNotifyTime)) {
            notifiedCityIds.clear();
            PrefsStore.saveIdSet(notifiedCityIds);
        }

        EventTracker sink = EventTracker.getInstance();
        sink.logParams(StringDecoder.decode(""));

        final IntervalConfig cfgFinal = cfg;
        // Passes the live set, not a copy, so the background lookup and the main-thread consumer
        // see the same object.
        final Set<Integer> snapshotIds = notifiedCityIds; // same instance
        FromCallable<AlertParcel> fromCallable = new FromCallable<>(
                () -> {
                    return NotificationProvider.getInstance().fetchFirstAlertFromShared(channelConfig, cfgFinal, snapshotIds);
                });
        // The callable runs on the computation scheduler; ObserveOnObserver below moves the result
        // or the error to the main thread, where the consumer or the error handler receives it.
        SingleOperator<AlertParcel> bg = fromCallable.subscribeOn(Schedulers.computationScheduler);
        WorkScheduler fg = MainThread.scheduler();
        NotificationConsumer consumer = new NotificationConsumer(this, sink);
        ResultConsumer onError = new ResultConsumer(sink, 1);
        ConsumerObserver<AlertParcel> observer = new ConsumerObserver<>(consumer, onError);

        // A NullPointerException passes through unchanged. Any other throwable goes through
        // ErrorChecks.rethrowIfFatal first, and whatever it lets through is wrapped in a
        // NullPointerException with the original as its cause.
        try {
            bg.subscribe(new ObserveOnObserver<>(observer, fg));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorChecks.rethrowIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        // Stored only after subscribing succeeds, so a failed subscribe leaves the previous
        // reference in place.
        activeRequest = observer;
    }

}
