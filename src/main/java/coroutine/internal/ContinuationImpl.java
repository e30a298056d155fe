package coroutine.internal;

import continuation.Continuation;
import continuation.ContinuationInterceptor;
import continuation.CoroutineContext;

import intrinsics.AnalyticsTracker;

public abstract class ContinuationImpl extends BaseContinuation {
    public final CoroutineContext context;
    public transient Continuation<Object> intercepted;

    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
        this.context = completion != null ? completion.getContext() : null;
    }

    public ContinuationImpl(Continuation<Object> completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this.context;
        AnalyticsTracker.checkNotNull(context);
        return context;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> intercepted = this.intercepted;
        if (intercepted != null && intercepted != this) {
            int i = ContinuationInterceptor.CLASS_INIT;
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key.INSTANCE);
            AnalyticsTracker.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(intercepted);
        }
        this.intercepted = ReleasedContinuation.INSTANCE;
    }
}
