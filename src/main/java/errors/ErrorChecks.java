package errors;

import io.reactivex.rxjava3.exceptions.Exceptions;

public final class ErrorChecks {

    /**
     * Rethrows errors that must not be swallowed (VirtualMachineError, ThreadDeath, LinkageError).
     */
    public static void rethrowIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
