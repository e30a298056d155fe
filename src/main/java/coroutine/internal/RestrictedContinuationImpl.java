/*
 * A continuation base for restricted suspension whose context is always the empty coroutine
 * context. The constructor rejects any completion whose context is anything else.
 */
package coroutine.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedContinuationImpl extends BaseContinuation {
    public RestrictedContinuationImpl(Continuation<Object> completion) {
        super(completion);
        // A null completion passes the check. A completion whose context is not exactly the
        // EmptyCoroutineContext instance throws IllegalArgumentException.
        if (completion != null && (completion.getContext() == EmptyCoroutineContext.INSTANCE ? 1 : 0) == 0) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
