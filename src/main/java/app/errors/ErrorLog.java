package app.errors;

import errors.ErrorHooks;

/**
 * The global error hook under the name the host screen uses.
 */
public final class ErrorLog {

    public static void report(Throwable error) {
        ErrorHooks.onError(error);
    }
}
