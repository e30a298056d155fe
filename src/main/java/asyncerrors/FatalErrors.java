package asyncerrors;

import errors.ErrorChecks;

public final class FatalErrors {

    public static void rethrowIfFatal(Throwable error) {
        ErrorChecks.rethrowIfFatal(error);
    }
}
