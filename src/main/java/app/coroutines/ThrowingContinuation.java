/*
 * Exception handler that rethrows every exception it receives, so it never returns a value to the
 * continuation.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

import errors.ExceptionHandler;
import errors.HandledException;

public final class ThrowingContinuation<T> implements ExceptionHandler<T> {
    @Override
    public Object handle(HandledException exception, Continuation<? super T> continuation) throws HandledException {
        throw exception;
    }
}
