package app.func;

/**
 * Version of {@link java.util.function.Predicate} that allows
 * the body to throw a {@link Throwable}.
 *
 * @param <T> the type being tested
 */
@FunctionalInterface
public interface ThrowingPredicate<T> {
    /**
     * Executes the given test.
     *
     * @param t the parameter to test
     * @return true if the test returns true
     */
    boolean test(T t) throws Throwable;
}
