package coroutine.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/**
 * Base of compiled suspend functions: keeps the continuation to resume when this one completes.
 */
public abstract class BaseContinuation extends BaseContinuationImpl {
    public final Continuation<Object> completion;

    public BaseContinuation(Continuation<Object> completion) {
        super(completion);
        this.completion = completion;
    }
}
