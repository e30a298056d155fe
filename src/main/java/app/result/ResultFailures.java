package app.result;

import kotlin.ResultKt;

/**
 * Wraps an error as a failed result for a resumed caller.
 */
public final class ResultFailures {
    private ResultFailures() {
    }

    public static Object failure(Throwable t) {
        return ResultKt.createFailure(t);
    }
}
