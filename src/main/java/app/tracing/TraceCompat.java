/*
 * Reports whether app tracing is enabled. It uses Trace.isEnabled when that is available, and
 * otherwise the TRACE_TAG_APP field and the isTagEnabled method found by reflection, which are
 * cached in static fields after the first lookup.
 */
package app.tracing;

import android.annotation.SuppressLint;
import android.os.Trace;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TraceCompat {

  public static Method tagEnabledMethod;
  public static long traceTag;

  @SuppressLint("NewApi")
  public static boolean isTraceEnabled() {
    try {
      if (tagEnabledMethod == null) {
        // Once the reflected method is cached this direct call is skipped; a missing method or
        // class falls through to the reflective path.
        return Trace.isEnabled();
      }
    } catch (NoSuchMethodError | NoClassDefFoundError e) {
      // ignore
    }
    boolean enabled = false;
    try {
      if (tagEnabledMethod == null) {
        Field traceTagField = Trace.class.getField("TRACE_TAG_APP");
        traceTag = traceTagField.getLong(null);
        tagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
      }
      // Any reflection failure leaves enabled false; an exception thrown inside isTagEnabled is
      // rethrown unchecked.
      enabled = (Boolean) tagEnabledMethod.invoke(null, traceTag);
    } catch (Exception e) {
      if (e instanceof InvocationTargetException) {
        Throwable cause = e.getCause();
        if (cause instanceof RuntimeException) {
          throw (RuntimeException) cause;
        }
        throw new RuntimeException(cause);
      }
    }
    return enabled;
  }
}
