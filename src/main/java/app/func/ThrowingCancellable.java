package app.func;

/**
 * Cancellation action whose body may throw a {@link Throwable}.
 */
@FunctionalInterface
public interface ThrowingCancellable {

    void cancel() throws Throwable;
}
