package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.NonDisposableHandle;

/**
 * Dispatcher that runs blocks on a Handler's looper; the immediate variant runs in place when
 * already on that looper.
 */
public final class HandlerDispatcher extends DelayedDispatcher {
    private static final long MAX_DELAY = Long.MAX_VALUE / 2;

    public final Handler handler;
    private final String name;
    private final boolean invokeImmediately;
    private volatile HandlerDispatcher immediate;

    public HandlerDispatcher(Handler handler, String name, boolean invokeImmediately) {
        this.handler = handler;
        this.name = name;
        this.invokeImmediately = invokeImmediately;
        if (invokeImmediately) {
            this.immediate = this;
        }
    }

    @Override
    public HandlerDispatcher getImmediate() {
        HandlerDispatcher result = immediate;
        if (result == null) {
            result = new HandlerDispatcher(handler, name, true);
            immediate = result;
        }
        return result;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !invokeImmediately || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        if (!handler.post(block)) {
            cancelOnRejection(context, block);
        }
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        Runnable block = () -> continuation.resumeUndispatched(this, Unit.INSTANCE);
        if (handler.postDelayed(block, Math.min(timeMillis, MAX_DELAY))) {
            continuation.invokeOnCancellation(cause -> {
                handler.removeCallbacks(block);
                return Unit.INSTANCE;
            });
        } else {
            cancelOnRejection(continuation.getContext(), block);
        }
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        if (handler.postDelayed(block, Math.min(timeMillis, MAX_DELAY))) {
            return new HandlerDisposable(this, block);
        }
        cancelOnRejection(context, block);
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public Object delay(long time, Continuation<? super Unit> continuation) {
        return Delay.DefaultImpls.delay(this, time, continuation);
    }

    // The looper has quit: cancel the job and run the block elsewhere so it is not lost.
    private void cancelOnRejection(CoroutineContext context, Runnable block) {
        JobKt.cancel(context, new CancellationException("The task was rejected, the handler underlying the dispatcher '" + this + "' was closed"));
        Dispatchers.getIO().dispatch(context, block);
    }

    @Override
    public String toString() {
        String text = name != null ? name : handler.toString();
        return invokeImmediately ? text + ".immediate" : text;
    }
}
