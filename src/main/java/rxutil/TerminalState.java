package rxutil;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class TerminalState extends AtomicReference<Throwable> {

    private static final long serialVersionUID = 3949248817947090603L;

    /**
     * Swaps in the terminal marker once: null leads to consumer.onComplete(), a stored error goes to
     * onError, and later calls do nothing.
     */
    public void drainTo(org.reactivestreams.Subscriber<?> consumer) {
        Throwable current = get();
        Throwable terminated = ExceptionHelper.TERMINATED;
        if (current != terminated) {
            current = getAndSet(terminated);
        }
        if (current == null) {
            consumer.onComplete();
        } else if (current != terminated) {
            consumer.onError(current);
        }
    }
}
