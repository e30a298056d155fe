package app.func;

/**
 * Version of {@link java.util.function.Consumer} that allows
 * the body to throw a {@link Throwable}.
 *
 * @param <T> the consumed value type
 */
@FunctionalInterface
public interface ThrowingConsumer<T> extends io.reactivex.rxjava3.functions.Consumer<T> {

    void accept(T t) throws Throwable;
}
