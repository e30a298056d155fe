package app.func;

/**
 * Version of {@link java.util.function.Function} that allows
 * the body to throw a {@link Throwable}.
 */
@FunctionalInterface
public interface ThrowingFunction<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
    /**
     * The body of the operation.
     *
     * @return any result value, can be null
     */
    R apply(T t) throws Throwable;
}
