/*
 * Stores the coroutine context for a continuation, either copied from its completion or passed in
 * directly. It also tracks the intercepted wrapper so that the wrapper can be handed back to the
 * context's interceptor. After releaseIntercepted runs, the field holds the completed marker
 * instead of a live continuation.
 */
package coroutine.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContinuationImpl extends BaseContinuation {
    public final CoroutineContext context;
    public transient Continuation<Object> intercepted;

    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
        // A null completion leaves the context null, and a later getContext call then fails its
        // not-null check.
        this.context = completion != null ? completion.getContext() : null;
    }

    public ContinuationImpl(Continuation<Object> completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this.context;
        Intrinsics.checkNotNull(context);
        return context;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> intercepted = this.intercepted;
        // Nothing is released when the field is null or refers to this object itself; only a
        // separate wrapper is returned to the interceptor.
        if (intercepted != null && intercepted != this) {
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            // The interceptor must still be present in the context, or the not-null check throws
            // before the release call.
            Intrinsics.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(intercepted);
        }
        // This is set even when nothing was released, so the continuation is marked finished in
        // every case.
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
