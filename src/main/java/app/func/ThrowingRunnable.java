package app.func;

/**
 * Version of {@link java.lang.Runnable} that allows
 * the body to throw a {@link Throwable}.
 */
@FunctionalInterface
public interface ThrowingRunnable {

    /**
     * Executes the Runnable.
     */
    void run() throws Throwable;
}
