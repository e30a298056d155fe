/*
 * Collects static helpers used around the consent UI: an app signing-certificate hash, a flag
 * value lookup, text appending with an optional mapper, a script-object method dispatcher, unit
 * conversions for distance, pressure, speed and temperature, and timestamp formatting. Each
 * converter reads the current unit from a CoroutinesKt getter and returns the value unchanged when
 * it already matches the target. The class also serves as a FlagSupplier through the shared
 * singleton `instance`. The static `appContext` field starts null and is not set here.
 */
package app.consent.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;
import app.di.Evaluator;
import app.di.Logger;
import app.flags.CallMethod;
import app.flags.FlagSupplier;
import app.flags.Main;
import app.functions.ValueMapper;
import app.internal.FlagRegistry;
import app.internal.ScriptArgs;
import app.internal.ScriptFunction;
import app.internal.ScriptObject;
import app.internal.ScriptString;
import app.internal.ScriptValue;
import app.util2.DateUtils2;

import coroutine.runtime.CoroutinesKt;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class AppUtils implements FlagSupplier {

    /**
     * Shared logger that ConsentInjector passes into the providers it builds.
     */
    public static final Logger logger = new Logger();
    public static Context appContext = null;
    public static final AppUtils instance = new AppUtils();
    /**
     * Hashes each signing certificate separately with SHA1, Base64-encodes each digest and joins
     * them with ":". Returns "" if the package is not found or SHA1 is unavailable. `digest()`
     * resets the MessageDigest, so each certificate's hash stays independent of the ones before
     * it.
     */
    public static final String getAppSignatureHash(Context context) {

        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, which makes `packageInfo.signatures`
            // filled.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    64
            );

            android.content.pm.Signature[] signatures = packageInfo.signatures;
            StringBuilder stringBuilder = new StringBuilder();
            MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
            Intrinsics.checkNotNull(signatures, "signatures");
            for(Signature next : signatures) {
                messageDigest.update(next.toByteArray());
                // Base64 flag 0 is DEFAULT, which adds a line break to each encoded digest.
                stringBuilder.append(
                        android.util.Base64.encodeToString(
                                messageDigest.digest(),
                                0
                        )
                );
                stringBuilder.append(":");
            }
            // Reduces the length to a 0/1 flag, so the trim below runs only when at least one
            // signature was appended.
            int length = stringBuilder.length();

            if (length > 0) {
                length = 1;
            } else {
                length = 0;
            }

            // Drop the trailing ":" separator
            if (length != 0) {
                int newLength = stringBuilder.length() - 1;
                stringBuilder.setLength(newLength);
            }

            String sb = stringBuilder.toString();
            Intrinsics.checkNotNull(sb, "sb.toString()");
            return sb;
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return "";
        }
    }


    /**
     * Ignores the current Main instance and returns the value of the default flag in FlagRegistry.
     */
    @Override
    public Object getSignalValue() {
        Main mainInstance = CallMethod.current;
        return FlagRegistry.DEFAULT.get().value();
    }


    /**
     * When a mapper is given, its result is cast to CharSequence and appended for every value,
     * null included. Without one, CharSequence and Character values are appended directly and
     * other values through String.valueOf. A null value goes to append(CharSequence), which by the
     * Appendable contract writes "null".
     */
    public static final void appendValue(Appendable appendable, Object value, ValueMapper transform) throws IOException {
        if (transform != null) {
            appendable.append(
                    (CharSequence) transform.invoke(value)
            );
        } else {
            boolean isNull = value == null;
            if (!isNull) {
                if (value instanceof CharSequence) {


                    appendable.append((CharSequence) value);
                } else if (value instanceof Character) {
                    appendable.append(
                            ((Character) value)
                    );
                } else {
                    appendable.append(
                            String.valueOf(value)
                    );
                }
            } else {
                appendable.append((CharSequence) value);
            }


        }
    }

    /**
     * Looks up the method named by `d`, which must be a ScriptString or the cast fails. A property
     * of that name must be a ScriptFunction and is called with the evaluator and args; a
     * non-function throws. If the object has no such property, only "hasOwnProperty" is built in:
     * it needs exactly one argument, evaluates it to a string and reports whether the receiver has
     * that key. Any other name throws.
     */
    public static ScriptValue hasOwnProperty(ScriptObject receiver, ScriptValue d, Evaluator delegate, List args) {
        String v = ((ScriptString) d).value;


        if (receiver.has(v)) {
            ScriptValue function = receiver.get(v);

            if (function instanceof ScriptFunction) {
                return ((ScriptFunction) function).call(delegate, args);
            } else {
                throw new IllegalArgumentException(String.format("%s is not a function", v));
            }

        } else if ("hasOwnProperty".equals(v)) {

            ScriptArgs.checkArgCount("hasOwnProperty", 1, args);

            if (receiver.has(
                    delegate.evaluate(
                            (ScriptValue) args.get(0)
                    ).asString()
            )) {
                return ScriptValue.TRUE;
            } else {
                return ScriptValue.FALSE;
            }

        } else {
            throw new IllegalArgumentException(String.format("Object has no function %s", v));
        }
    }


    /**
     * Any target other than the current unit is a one-step conversion: target 1 divides by 1.61
     * and every other target multiplies. For example, 10 to target 1 gives about 6.21, and 10 the
     * other way gives 16.1.
     */
    public static float convertDistance(float value, int toDistanceUnit) {
        if (CoroutinesKt.getDistanceUnit() == toDistanceUnit) {
            return value;
        }
        if (toDistanceUnit == 1) {
            return value / 1.61f;
        }
        return value * 1.61f;
    }

    /**
     * Handles three unit codes: 0, 2, and anything else. For example, 1 from unit 2 to unit 0 is
     * 33.86388, and 33.86388 from unit 0 to unit 2 is 1. Any code other than 0 or 2 is treated as
     * the third unit in the last line.
     */
    public static float convertPressure(float value, int toPressureUnit) {
        int pressureUnit = CoroutinesKt.initialState();
        if (pressureUnit == toPressureUnit) {
            return value;
        }
        if (toPressureUnit == 0) {
            return pressureUnit == 2 ? 33.86388f * value : value * 25.4f;
        }
        if (toPressureUnit == 2) {
            return pressureUnit == 0 ? value / 33.86388f : value / 1.3332237f;
        }
        return pressureUnit == 2 ? 1.3332237f * value : value / 25.4f;
    }

    /**
     * Same three-way scheme as convertPressure. For example, 10 from unit 2 to unit 0 is 36, and
     * 36 from unit 0 to unit 2 is 10. Any other target is reached by multiplying by 0.45 or 1.61.
     */
    public static float convertSpeed(float value, int i) {
        int speedUnit = CoroutinesKt.currentFlag();
        if (speedUnit == i) {
            return value;
        }
        if (i == 0) {
            return speedUnit == 2 ? value * 3.6f : value / 0.45f;
        }
        if (i == 2) {
            return speedUnit == 0 ? value / 3.6f : value / 1.61f;
        }
        return speedUnit == 0 ? value * 0.45f : value * 1.61f;
    }

    /**
     * Target 0 uses value*1.8+32, so 20 becomes 68. Any other target uses the inverse, so 68
     * becomes 20.
     */
    public static float convertTemperature(float value, int i) {
        if (CoroutinesKt.resultState() == i) {
            return value;
        }
        if (i == 0) {
            return (value * 1.8f) + 32.0f;
        }
        return (value - 32.0f) / 1.8f;
    }

    /**
     * Passes an empty timezone and false, so no zone offset is ever applied.
     */
    public static String formatValue(long value, int i) {
        return formatValueWithPrefix(value, i, "", false);
    }

    /**
     * The timezone offset is applied only when isAbsolute is true and the timezone is non-empty.
     * Format 1 uses DateUtils2's default format; every other value uses SHORT_FORMAT.
     */
    public static String formatValueWithPrefix(long timestamp, int format, String timezone, boolean isAbsolute) {
        if (isAbsolute && !TextUtils.isEmpty(timezone)) {
            timestamp = DateUtils2.applyZoneOffset(timezone, timestamp);
        }
        if (format == 1) {
            return DateUtils2.formatDefault(timestamp);
        }
        return DateUtils2.formatWithLocale(timestamp, DateUtils2.SHORT_FORMAT, false);
    }

}
