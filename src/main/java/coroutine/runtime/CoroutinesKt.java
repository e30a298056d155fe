package coroutine.runtime;

import continuation.Continuation;
import continuation.ContinuationInterceptor;
import continuation.CoroutineContext;
import continuation.EmptyCoroutineContext;

import shared.ObjectFactory;
import shared.Undispatched;

import jobs.AbstractCoroutine;
import jobs.CoroutineScope;
import jobs.Deferred;
import jobs.DeferredCoroutine;
import jobs.DispatchedCoroutine;
import jobs.Job;
import jobs.LazyDeferredCoroutine;
import jobs.LazyStandaloneCoroutine;
import jobs.LoadState;
import jobs.StandaloneCoroutine;
import jobs.UndispatchedCoroutine;

import app.consent.ui.ExecutorHolder;
import app.consent.ui.ExecutorModule;
import app.consent.ui.Provider;

import intrinsics.AnalyticsTracker;

import scope.ScopeCoroutine;
import scope.ThreadContext;

import flags.FlagSource;

import base.Unit;

import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import app.util2.Prefs;

import functions.Function2;

import config.ConfigEntries;
import config.ConfigEntry;
import config.VersionSource;

import strings.StringDecoder;

import start.StartModes;

import launch.Cancellable;

public class CoroutinesKt implements ObjectFactory, Provider, VersionSource {
    public static final CoroutinesKt DEFAULT = new CoroutinesKt();

    public CoroutinesKt(Object o) {}

    public static  final int compareNullable(Comparable t, Comparable b) {
        if (t == b) {
            return 0;
        } else if (t == null) {
            return -1;
        } else if (b == null) {
            return 1;
        }
        return t.compareTo(b);
    }

    public static int matchesMode(String mode) {
        if (StringDecoder.decode("").equalsIgnoreCase(mode)) {
            return 1;
        }
        return 0;
    }

    public static int isValidMode(String mode) {
        return (!StringDecoder.decode("").equalsIgnoreCase(mode) && !StringDecoder.decode("").equalsIgnoreCase(mode)) ? 1 : 0;
    }

    public static int parseFlag(String asString) {
        if (StringDecoder.decode("").equalsIgnoreCase(asString)) {
            return 0;
        }
        boolean res = StringDecoder.decode("").equalsIgnoreCase(asString);

        if (res) {
            return 2;
        } else {
            return 1;
        }
    }
    public static int parseMode(String mode) {
        return (StringDecoder.decode("").equalsIgnoreCase(mode) || StringDecoder.decode("").equalsIgnoreCase(mode)) ? 1 : StringDecoder.decode("").equalsIgnoreCase(mode) ? 0 : 2 ;
    }

    public static int queryState() {
        return Prefs.getInt(StringDecoder.decode(""), 1);
    }

    public static int queryMode() {
        return Prefs.getInt(StringDecoder.decode(""), 1);
    }

    public static int resultState() {
        return Prefs.getInt(StringDecoder.decode(""), 0);
    }

    public static int initialState() {
        return Prefs.getInt(StringDecoder.decode(""), 0);
    }

    public static int currentFlag() {
        return Prefs.getInt(StringDecoder.decode(""), 2);
    }

    public static int currentMode() {
        return Prefs.getInt(StringDecoder.decode(""), 1);
    }

    public static void storeMode(int flag) {
        Prefs.putInt(StringDecoder.decode(""), flag);
    }

    public static void storeState(int state) {
        Prefs.putInt(StringDecoder.decode(""), state);
    }

    public static String describeResult() {
        int status = CoroutinesKt.currentFlag();
        if (status == 0) {
            return StringDecoder.decode("");
        } else if (status == 2) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }

    public static String describeOutcome() {
        String str;
        if (CoroutinesKt.resultState() == 0) {
            str = StringDecoder.decode("");
        } else {
            str = StringDecoder.decode("");
        }
        return str;
    }

    public static String describeMode() {
        if (CoroutinesKt.queryMode() == 1) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }

    public static String describeState() {
        int state = CoroutinesKt.initialState();
        if (state == 0) {
            return StringDecoder.decode("");
        } else if (state == 2) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }

    public static String describeEnabled() {
        if (Prefs.getInt(StringDecoder.decode(""), 0) == 0) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }

    public static final Job getJob(CoroutineContext context) {
        int i = Job.CLASS_INIT;
        Job job = context.get(Job.Key.INSTANCE);
        if (job == null) {
            throw new IllegalStateException(("Current context doesn't contain Job in it: " + context).toString());
        }
        return job;
    }

    public static final void ensureActive(CoroutineContext context) {
        int i = Job.CLASS_INIT;
        Job job = context.get(Job.Key.INSTANCE);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    public static Job launchJob(CoroutineScope coroutineScope, CoroutineContext context, int start, Function2 block, int mask, Object any) {
        int startMode;
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            startMode = 1;
        } else {
            startMode = start;
        }
        CoroutineContext newContext = LoadState.newContext(coroutineScope, context);
        StartModes.validate(startMode);
        AbstractCoroutine<Unit> standaloneCoroutine = startMode == 2 ? new LazyStandaloneCoroutine(newContext, block) : new StandaloneCoroutine(newContext, true);
        standaloneCoroutine.start(startMode, standaloneCoroutine, block);
        return standaloneCoroutine;
    }

    public static Deferred launchDeferred(CoroutineScope coroutineScope, CoroutineContext context, int start, Function2 block, int mask, Object any) {
        int startMode;
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            startMode = 1;
        } else {
            startMode = start;
        }
        CoroutineContext newContext = LoadState.newContext(coroutineScope, context);
        StartModes.validate(startMode);
        DeferredCoroutine deferredCoroutine;
        if (startMode == 2) {
            deferredCoroutine = new LazyDeferredCoroutine<>(newContext, block);
        } else {
            deferredCoroutine = new DeferredCoroutine<>(newContext, true);
        }
        deferredCoroutine.start(startMode, deferredCoroutine, block);
        return deferredCoroutine;
    }

    public static void cancelJob(CoroutineContext context, CancellationException cause, int i, Object any) {
        Job job = context.get(Job.Key.INSTANCE);
        if (job != null) {
            job.cancel(null);
        }
    }

    public static final Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        Object result;
        Object result2;
        CoroutineContext oldContext = continuation.getContext();

        CoroutineContext newContext;

        if (!LoadState.needsMerge(context)) {
            newContext = oldContext.plus(context);
        } else {
            newContext = LoadState.mergeContexts(oldContext, context, false);
        }
        ensureActive(newContext);
        if (newContext == oldContext) {
            ScopeCoroutine coroutine = new ScopeCoroutine<>(newContext, continuation);
            result2 = Undispatched.startUndispatchedOrReturn(coroutine, coroutine, block);
            return result2;
        }
        int i = ContinuationInterceptor.CLASS_INIT;
        ContinuationInterceptor.Key key = ContinuationInterceptor.Key.INSTANCE;
        if (AnalyticsTracker.areEqual(newContext.get(key), oldContext.get(key))) {
            UndispatchedCoroutine coroutine2 = new UndispatchedCoroutine<>(newContext, continuation);
            Object coroutineSuspendState = ThreadContext.update(newContext, null);
            try {
                result = Undispatched.startUndispatchedOrReturn(coroutine2, coroutine2, block);
            } finally {
                ThreadContext.restore(newContext, coroutineSuspendState);
            }
            return result;
        }
        DispatchedCoroutine coroutine3 = new DispatchedCoroutine<>(newContext, continuation);
        Cancellable.startCoroutineCancellable(block, coroutine3, coroutine3, null, 4);
        return coroutine3.getResult();
    }

    @Override
    public Object createEmptySet() {
        return new TreeSet();
    }

    @Override
    public Object getVersionCode() {
        ConfigEntry entry = ConfigEntries.DEFAULT;
        return (int) FlagSource.INSTANCE.get().versionCode();
    }

    @Override
    public Object get() {
        Executor lightweightExecutor = ExecutorModule.LIGHTWEIGHT;
        Objects.requireNonNull(lightweightExecutor, "Cannot return null from a non-@Nullable @Provides method");
        return new ExecutorHolder(lightweightExecutor);
    }

    public CoroutinesKt() {}
}
