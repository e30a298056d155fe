/*
 * Base main-thread coroutine dispatcher that also implements Delay, leaving timeouts to Delay's
 * default implementation.
 */
package app.dispatch;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

public abstract class DelayedDispatcher extends MainCoroutineDispatcher implements Delay {
    public DelayedDispatcher() {}

    @Override
    public DisposableHandle invokeOnTimeout(long delayMillis, Runnable task, kotlin.coroutines.CoroutineContext context) {
        return Delay.DefaultImpls.invokeOnTimeout(this, delayMillis, task, context);
    }

    /**
     * Takes a Kotlin default-argument marker, ignores it, and does the same as the no-arg
     * constructor.
     */
    public DelayedDispatcher(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
}
