/*
 * Gathers static helpers of three kinds. Some map mode strings to small integer codes by comparing
 * them, ignoring case, with decoded constants. Others read and write integer settings in
 * PreferenceStore and turn some of them into decoded labels. The rest are thin wrappers over
 * kotlinx.coroutines for jobs, launching and switching context. Instances also act as an object
 * factory, a version source and a provider of an executor holder.
 */
package coroutine.runtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import shared.ObjectFactory;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

import app.consent.ui.ExecutorHolder;
import app.consent.ui.ExecutorModule;
import app.consent.ui.Provider;

import flags.FlagSource;

import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import app.util2.PreferenceStore;

import kotlin.jvm.functions.Function2;

import config.ConfigEntries;
import model.ConfigEntry;
import config.VersionSource;

import strings.StringDecoder;

public class CoroutinesKt implements ObjectFactory, Provider, VersionSource {
    /**
     * Shared instance built with the no-argument constructor.
     */
    public static final CoroutinesKt DEFAULT = new CoroutinesKt();

    /**
     * The argument is ignored, so this builds the same empty instance as the no-argument
     * constructor.
     */
    public CoroutinesKt(Object o) {}

    /**
     * Orders nulls before any non-null value, and identical references, including two nulls, give
     * 0, so compareTo is never called on null. For example, (null, 5) gives -1 and (5, null) gives
     * 1.
     */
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

    /**
     * A null mode gives 0 because equalsIgnoreCase returns false for a null argument.
     */
    public static int matchesModeOne(String mode) {
        if (StringDecoder.decode("").equalsIgnoreCase(mode)) {
            return 1;
        }
        return 0;
    }

    public static int matchesDistanceMode(String mode) {
        if (StringDecoder.decode("").equalsIgnoreCase(mode)) {
            return 1;
        }
        return 0;
    }

    /**
     * Returns 1 only when the mode matches neither decoded constant, so a null mode yields 1.
     */
    public static int isValidMode(String mode) {
        return (!StringDecoder.decode("").equalsIgnoreCase(mode) && !StringDecoder.decode("").equalsIgnoreCase(mode)) ? 1 : 0;
    }

    /**
     * Three-way code: 0 for the first constant, 2 for the second, and 1 for anything else,
     * including null.
     */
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
    /**
     * Either of the first two constants gives 1, the third gives 0, and anything else, null
     * included, gives 2; the checks run in that order, so an earlier match wins.
     */
    public static int parseMode(String mode) {
        return (StringDecoder.decode("").equalsIgnoreCase(mode) || StringDecoder.decode("").equalsIgnoreCase(mode)) ? 1 : StringDecoder.decode("").equalsIgnoreCase(mode) ? 0 : 2 ;
    }

    public static int queryState() {
        return PreferenceStore.getInt(StringDecoder.decode(""), 1);
    }

    public static int queryMode() {
        return PreferenceStore.getInt(StringDecoder.decode(""), 1);
    }

    public static int resultState() {
        return PreferenceStore.getInt(StringDecoder.decode(""), 0);
    }

    public static int initialState() {
        return PreferenceStore.getInt(StringDecoder.decode(""), 0);
    }

    public static int currentUnit() {
        return PreferenceStore.getInt(StringDecoder.decode(""), 0);
    }

    public static int getDistanceUnit() {
        return PreferenceStore.getInt(StringDecoder.decode(""), 0);
    }

    public static int currentFlag() {
        return PreferenceStore.getInt(StringDecoder.decode(""), 2);
    }

    public static int currentMode() {
        return PreferenceStore.getInt(StringDecoder.decode(""), 1);
    }

    public static void storeMode(int flag) {
        PreferenceStore.putInt(StringDecoder.decode(""), flag);
    }

    public static void storeState(int state) {
        PreferenceStore.putInt(StringDecoder.decode(""), state);
    }

    /**
     * Splits on the stored flag: 0, 2 and every other value each pick their own decoded label.
     */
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

    /**
     * Two-way label: a resultState of 0 picks the first label and any other value picks the
     * second.
     */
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

    /**
     * The same three-way split as describeResult, but driven by initialState.
     */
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

    /**
     * Reads its preference directly rather than through one of the getters above; 0 and non-zero
     * choose between two labels.
     */
    public static String describeEnabled() {
        if (PreferenceStore.getInt(StringDecoder.decode(""), 0) == 0) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }

    /**
     * Unlike ensureActive, a context without a Job is an error here, and the message includes the
     * context for diagnosis.
     */
    public static final Job getJob(CoroutineContext context) {
        Job job = context.get(Job.Key);
        if (job == null) {
            throw new IllegalStateException(("Current context doesn't contain Job in it: " + context).toString());
        }
        return job;
    }

    /**
     * A context with no Job counts as active; only an existing Job that is no longer active
     * throws, and it throws that Job's own cancellation exception.
     */
    public static final void ensureActive(CoroutineContext context) {
        Job job = context.get(Job.Key);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    /**
     * Mask bit 1 replaces the given context with the empty context, and bit 2 forces start mode 1,
     * overriding the caller's values for those bits. For example, mask 3 with start 4 launches in
     * EmptyCoroutineContext using the first CoroutineStart value. A start of 0, or one past the
     * last value, throws ArrayIndexOutOfBoundsException.
     */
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
        // Start modes count from 1 (default, lazy, atomic, undispatched).
        return BuildersKt.launch(coroutineScope, context, CoroutineStart.values()[startMode - 1], block);
    }

    /**
     * Same mask handling as launchJob, but starts the block through async, so the caller receives
     * a Deferred for its result.
     */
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
        return BuildersKt.async(coroutineScope, context, CoroutineStart.values()[startMode - 1], block);
    }

    /**
     * Does nothing when the context holds no Job.
     */
    public static void cancelJob(CoroutineContext context, CancellationException cause, int i, Object any) {
        Job job = context.get(Job.Key);
        if (job != null) {
            job.cancel(null);
        }
    }

    /**
     * Delegates straight to kotlinx withContext; under the JVM suspend convention, the return
     * value may be the suspension marker rather than the block's result.
     */
    public static final Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    @Override
    public Object createEmptySet() {
        return new TreeSet();
    }

    @Override
    public Object getVersionCode() {
        ConfigEntry entry = ConfigEntries.DEFAULT;
        // Returns the flag source's version code boxed as an int.
        return (int) FlagSource.INSTANCE.get().versionCode();
    }

    @Override
    public Object get() {
        Executor lightweightExecutor = ExecutorModule.LIGHTWEIGHT;
        // Throws NullPointerException with this message when the lightweight executor is null;
        // otherwise each call wraps it in a new ExecutorHolder.
        Objects.requireNonNull(lightweightExecutor, "Cannot return null from a non-@Nullable @Provides method");
        return new ExecutorHolder(lightweightExecutor);
    }

    public CoroutinesKt() {}
}
