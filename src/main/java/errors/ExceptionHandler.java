package errors;

import kotlin.coroutines.Continuation;

/**
 * Deals with a failure inside a suspending call: returns a result or throws.
 */
public interface ExceptionHandler<T> {
    Object handle(HandledException exception, Continuation<? super T> continuation) throws HandledException;
}
