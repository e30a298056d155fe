package app.func;

/**
 * Version of {@link java.util.function.Supplier} that allows
 * the body to throw a {@link Throwable}.
 *
 * @param <T> the return type
 */
@FunctionalInterface
public interface ThrowingSupplier<T> {
    /**
     * The body of the operation.
     *
     * @return any result value, can be null
     */
    T get() throws Throwable;
}
