/*
 * Coroutine exception handler that, on API 26 and 27 only, forwards an exception to the platform's
 * uncaught-exception pre-handler, found by reflection on Thread. The lookup runs on first use and
 * its result, including null, is cached in preHandler. On other API levels it does nothing.
 * Reflection errors raised while calling the method are rethrown as IllegalStateException.
 */
package app.dispatch;

import kotlinx.coroutines.CoroutineExceptionHandler;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    // Holds "this" until the reflective lookup has run, then the found method or null.
    private volatile Object preHandler;

    public UncaughtHandler() {
        super(CoroutineExceptionHandler.Key);
        this.preHandler = this;
    }

    public void sgNj(kotlin.coroutines.CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Object invoke;

        // The platform pre-handler is only forwarded to on API 26 and 27.
        if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 28) {
            return;
        }

        // Comparing with this tells "not looked up yet" apart from a cached null, so a failed
        // lookup is not retried.
        Object cached = this.preHandler;
        Method method;
        if (cached != this) {
            method = (Method) cached;
        } else {
            try {
                method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                // Only a public static method can be invoked with the null receiver used below.
                if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                    method = null;
                }
            } catch (Throwable th) {
                // Any failure, such as the method being absent, caches null.
                method = null;
            }
            this.preHandler = method;
        }
        invoke = method != null ? method.invoke(null) : null;
        // A null or non-handler return value means nothing is forwarded.
        if (!(invoke instanceof Thread.UncaughtExceptionHandler)) {
            invoke = null;
        }
        if (invoke != null) {
            ((Thread.UncaughtExceptionHandler) invoke).uncaughtException(Thread.currentThread(), exception);
        }
    }

    @Override
    public void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        try {
            sgNj(context, exception);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Checked reflection errors are wrapped so that handleException keeps its unchecked
            // signature.
            throw new IllegalStateException(e);
        }
    }
}
