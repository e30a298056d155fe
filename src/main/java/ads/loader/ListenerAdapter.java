/*
 * Packs several unrelated single-method callbacks into one class around one untyped target. Each
 * entry point casts target to the type its callback expects, so an instance works only through the
 * interface that matches what it was built with. The branches cover a remote-config fetch
 * continuation, wiring a crash logger into a crash-reporting bridge, an event relay, ad paid-event
 * reporting, and dispatch of listener items from a TaskState.
 */
package ads.loader;

import android.util.Log;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b;
import com.applovin.exoplayer2.l.ListenerSet;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.ads.AdRequest2.AdTiming;
import analytics.CrashLogger;
import analytics.CrashLogger.CrashHandler;
import config.ConfigSnapshot;
import crashreport.CrashCallback;
import crashreport.CrashLoggerBridge;
import eventlog.ListenerRef;
import eventlog.ReportBuilder;
import eventlog.TraceFactory;
import app.loader.AdLoader;
import events.PaidListener;
import handlers.ReportItem;
import inject.CrashProvider;
import inject.DeferredSource;
import scheduling.TaskState;
import sync.SyncGuard;
import transport.ListenerItem;

public final class ListenerAdapter
implements OnPaidEventListener,
SyncGuard.CriticalSection,
DeferredSource.Handler,
ListenerSet.Event,
SuccessContinuation {
    public final Object target;

    @Override
    public final Task then(Object input) {
        // Returns an already-completed Task that holds the stored fetch response, whatever
        // snapshot arrives.
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse result = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse)this.target;
        ConfigSnapshot configSnapshot = (ConfigSnapshot)input;
        return Tasks.forResult(result);
    }

    @Override
    public final void onProvided(CrashProvider crashProvider) {
        CrashLoggerBridge bridge = (CrashLoggerBridge)this.target;
        Objects.requireNonNull(bridge);
        Log.isLoggable("FirebaseCrashlytics", 3);
        CrashLogger logger = (CrashLogger)crashProvider.get();
        ReportBuilder builder = new ReportBuilder(logger);
        CrashCallback callback = new CrashCallback();
        // Looks up a handler under "clx" first and falls back to "crash". If neither exists, the
        // bridge keeps its current queue and timer.
        CrashHandler crashHandler = logger.findHandler("clx", callback);
        if (crashHandler == null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            crashHandler = logger.findHandler("crash", callback);
        }
        if (crashHandler != null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            ListenerRef ref = new ListenerRef();
            TraceFactory traceFactory = new TraceFactory(builder, 500, TimeUnit.MILLISECONDS);
            // The bridge's stored items are replayed into the new ListenerRef, which is then
            // installed on both the callback and the bridge. All of this happens under the
            // bridge's lock, so code that synchronizes on the bridge sees either the old queue or
            // the fully replayed new one.
            synchronized (bridge) {
                for (ReportItem reportItem : bridge.items) {
                    ref.onItem(reportItem);
                }
                callback.queue = ref;
                callback.timer = traceFactory;
                bridge.queue = ref;
                bridge.timer = traceFactory;
            }
        }
    }

    @Override
    public final void invoke(Object event) {
        a_2.ugoA7m((b.a_2)this.target, (b)event);
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        AdLoader adEventHandler = (AdLoader)this.target;
        // Copies the micros, currency code and precision from the AdValue. If the handler has no
        // PaidListener set, the event is dropped.
        AdTiming adTiming = new AdTiming(adValue.getValueMicros(), adValue.getCurrencyCode(), adValue.getPrecisionType());
        PaidListener paidListener = adEventHandler.paidListener;
        if (paidListener != null) {
            paidListener.onPaid(adTiming);
        }
    }

    public ListenerAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final Object execute() {
        TaskState taskState = (TaskState)this.target;
        for (ListenerItem listenerItem : taskState.source.snapshot()) {
            taskState.dispatcher.dispatch(listenerItem, 1);
        }
        return null;
    }
}
