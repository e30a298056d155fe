package app.pending;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * The cancellable continuation a suspended caller waits on; the Rx callbacks resume it.
 */
public class PendingContinuation<T> extends CancellableContinuationImpl<T>
        implements app.callback.ResultCallback<T>, app.task.ResultCallback<T>, shared.ResultCallback<T> {

    public PendingContinuation(Continuation<? super T> delegate, int resumeMode) {
        super(delegate, resumeMode);
    }

    public void releaseIntercepted() {
        initCancellability();
    }

    @Override
    public void onResult(T value) {
        resumeWith(value);
    }

    @Override
    public void complete(T value) {
        resumeWith(value);
    }

    @Override
    public void setResult(Object result) {
        resumeWith(result);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void post(Object handler) {
        invokeOnCancellation((Function1<? super Throwable, kotlin.Unit>) handler);
    }
}
