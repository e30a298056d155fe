/*
 * Singleton front end for submitting tracked events through the default ItemType. Every public
 * method ends up in ItemType.getDefault().submit(name, params, listener, mode), with the mode
 * chosen by which of the low-level helpers is used. The wrapper methods look up their event name
 * and fixed parameter strings through StringDecoder, then add the caller's values as parameters or
 * wrap them in an ErrorInfo listener. flushPending takes a separate path and schedules a
 * ProfileUploader on the ItemType's executor.
 */
package app.events3;

import dispatch.ItemType;
import app.payload.ErrorInfo;
import app.report.ProfileUploader;
import strings.StringDecoder;

import java.util.Arrays;
import java.util.List;

/**
 * 埋点工具类
 */
public class EventTracker {
    /**
     * Volatile so that a thread reading a non-null value in getInstance also sees the fully
     * constructed object under double-checked locking.
     */
    public static volatile EventTracker instance;

    /**
     * The outer check skips locking once the instance exists; the inner check stops two threads
     * that both saw null from each creating an instance.
     */
    public static EventTracker getInstance() {
        if (instance == null) {
            synchronized (EventTracker.class) {
                if (instance == null) {
                    instance = new EventTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Submits a bare event name with no parameter list and no listener in SECONDARY mode.
     */
    public final void trackDeferred(String str) {
        ItemType.getDefault().submit(str, null, null, ItemType.Mode.SECONDARY);
    }

    public final void trackPriority(String str) {
        ItemType.getDefault().submit(str, null, null, ItemType.Mode.PRIMARY);
    }

    /**
     * Same as trackDeferred but in TERTIARY mode.
     */
    public final void trackLater(String str) {
        ItemType.getDefault().submit(str, null, null, ItemType.Mode.TERTIARY);
    }

    /**
     * The listener goes in the third submit slot; ErrorInfo objects are passed here by the
     * wrappers below.
     */
    public final void trackWithListener(String str, item.ItemType.Typed listener) {
        ItemType.getDefault().submit(str, null, listener, ItemType.Mode.PRIMARY);
    }

    /**
     * An empty varargs array yields a null list rather than an empty one, e.g. ("x") submits null
     * while ("x", "a", "b") submits [a, b]; the list is a fixed-size view over the varargs array.
     * Uses TERTIARY mode.
     */
    public final void logDeferredParams(String str, String... params) {
        List arrayList = null;
        ItemType itemType = ItemType.getDefault();
        if (params.length > 0) {
            arrayList = Arrays.asList(params);
        }
        itemType.submit(str, arrayList, null, ItemType.Mode.TERTIARY);
    }

    /**
     * Passes the caller's list through unchanged in PRIMARY mode.
     */
    public final void logList(String str, List<String> list) {
        ItemType.getDefault().submit(str, list, null, ItemType.Mode.PRIMARY);
    }

    public final void logParams(String str, String... params) {
        List arrayList = null;
        ItemType itemType = ItemType.getDefault();
        if (params.length > 0) {
            arrayList = Arrays.asList(params);
        }
        itemType.submit(str, arrayList, null, ItemType.Mode.PRIMARY);
    }

    /**
     * Same null-for-empty rule as logDeferredParams, but submitted in SECONDARY mode.
     */
    public final void logParamsDeferred(String str, String... params) {
        List arrayList = null;
        ItemType itemType = ItemType.getDefault();
        if (params.length > 0) {
            arrayList = Arrays.asList(params);
        }
        itemType.submit(str, arrayList, null, ItemType.Mode.SECONDARY);
    }

    /**
     * The event name comes from StringDecoder and the caller's string becomes the single
     * parameter.
     */
    public void trackAlt(String str) {
        logParamsDeferred(StringDecoder.lookup(""), str);
    }

    public void trackBasic(String str) {
        logParamsDeferred(StringDecoder.lookup(""), str);
    }

    /**
     * The flag only picks which looked-up string is sent as the single parameter, in PRIMARY mode.
     */
    public void trackBool(boolean flag) {
        logParams(StringDecoder.lookup(""), StringDecoder.lookup(flag ? "" : ""));
    }

    public void trackClear() {
        trackDeferred(StringDecoder.lookup(""));
    }

    /**
     * The ErrorInfo is built from the boxed int, then given the message and code, and travels as
     * the listener rather than as parameters.
     */
    public void trackCounted(int i, int errorCode, String str) {
        ErrorInfo errorInfo = new ErrorInfo(Integer.valueOf(i));
        errorInfo.setErrorMsg(str);
        errorInfo.setErrorCode(errorCode);
        trackWithListener(StringDecoder.lookup(""), errorInfo);
    }

    public void trackDefault() {
        trackPriority(StringDecoder.lookup(""));
    }

    public void trackFlag(boolean flag) {
        logParams(StringDecoder.lookup(""), StringDecoder.lookup(flag ? "" : ""));
    }

    public void trackFlush() {
        trackDeferred(StringDecoder.lookup(""));
    }

    /**
     * Nothing is submitted when the flag is true.
     */
    public void trackGuarded(String str, boolean flag) {
        if (!flag) {
            logParamsDeferred(StringDecoder.lookup(""), str);
        }
    }

    public void trackHeld(String str) {
        logParamsDeferred(StringDecoder.lookup(""), str);
    }

    /**
     * Here the ErrorInfo wraps the string and only the code is set.
     */
    public void trackIndexed(int i, String str) {
        ErrorInfo errorInfo = new ErrorInfo(str);
        errorInfo.setErrorCode(i);
        trackWithListener(StringDecoder.lookup(""), errorInfo);
    }

    public void trackInt(int i) {
        trackWithListener(StringDecoder.lookup(""), new ErrorInfo(Integer.valueOf(i)));
    }

    public void trackItem(String str) {
        trackWithListener(StringDecoder.lookup(""), new ErrorInfo(str));
    }

    public void trackName(String str) {
        logDeferredParams(StringDecoder.lookup(""), str);
    }

    /**
     * Submits two parameters in order, the caller's string and then the flag-chosen string, in
     * TERTIARY mode.
     */
    public void trackNameFlag(String str, boolean flag) {
        logDeferredParams(StringDecoder.lookup(""), str, StringDecoder.lookup(flag ? "" : ""));
    }

    public void trackNameOnly(String str) {
        logParamsDeferred(StringDecoder.lookup(""), str);
    }

    public void trackNote(String str) {
        logParams(StringDecoder.lookup(""), str);
    }

    public void trackNow() {
        trackDeferred(StringDecoder.lookup(""));
    }

    public void trackOnline(String str) {
        logParamsDeferred(StringDecoder.lookup(""), str);
    }

    public void trackQuiet(String str) {
        logDeferredParams(StringDecoder.lookup(""), str);
    }

    public void trackRaw(String str) {
        logParams(StringDecoder.lookup(""), str);
    }

    public void trackRecord(String str) {
        logDeferredParams(StringDecoder.lookup(""), str);
    }

    public void trackShort(String str) {
        logParamsDeferred(StringDecoder.lookup(""), str);
    }

    public void trackSimpleEvent(String str) {
        logParamsDeferred(StringDecoder.lookup(""), str);
    }

    public void trackSkip(String str, boolean flag) {
        if (!flag) {
            logParamsDeferred(StringDecoder.lookup(""), str);
        }
    }

    public void trackSticky(String str) {
        logParamsDeferred(StringDecoder.lookup(""), str);
    }

    /**
     * The SECONDARY-mode counterpart of trackBool and trackFlag.
     */
    public void trackToggle(boolean flag) {
        logParamsDeferred(StringDecoder.lookup(""), StringDecoder.lookup(flag ? "" : ""));
    }

    public void trackUnlessFlag(String str, boolean flag) {
        if (!flag) {
            logParamsDeferred(StringDecoder.lookup(""), str);
        }
    }

    public void logPersistent(String str) {
        logParams(StringDecoder.lookup(""), str);
    }

    /**
     * Builds the uploader from the same default ItemType's client, serializer and device info, and
     * returns once it is handed to the executor without waiting for it to run.
     */
    public void flushPending() {
        ItemType itemType = ItemType.getDefault();
        itemType.executor.execute(new ProfileUploader(itemType.getClient(), itemType.serializer, itemType.deviceInfo));
    }

    /**
     * The caller's string is used directly as the event name, with no parameters.
     */
    public void logAction(String str) {
        trackDeferred(str);
    }

    public void logStep(String str) {
        trackDeferred(str);
    }

    public void logPage(String str) {
        trackDeferred(str);
    }

    public void trackAdRequest(String str) {
        trackDeferred(str);
    }

    /**
     * The value is sent as the only parameter under the caller-supplied event name.
     */
    public void logEvent(String str, String value) {
        logParamsDeferred(str, value);
    }

    public void logWithValue(String str, String value) {
        logParamsDeferred(str, value);
    }

    /**
     * Both values are sent as parameters in the order given.
     */
    public void logWithValues(String str, String first, String second) {
        logParamsDeferred(str, first, second);
    }
}
