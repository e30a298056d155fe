// Stand-in for a social SDK's crash shield (the SDK is not served): the app's guard.ErrorGuard does the work.
package com.applovin.exoplayer2.dispatch;

import guard.ErrorGuard;

public final class Logger {
    public static final class ErrorReporter {
        public static boolean isSuppressed(Class<?> owner) {
            return ErrorGuard.isDisabledFor(owner);
        }

        public static void report(Throwable error, Class<?> owner) {
            ErrorGuard.reportError(error, owner);
        }
    }
}
