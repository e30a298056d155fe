/*
 * Runs with an emitter at subscription, and it may throw any Throwable.
 */
package reactive.single;

@FunctionalInterface
public interface SingleOnSubscribe<T> {
    void subscribe(SingleEmitter<T> emitter) throws Throwable;
}
