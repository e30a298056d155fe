package reactive;

/**
 * A disposable handle under the names its holders call: unsubscribe and cancel dispose it.
 */
public interface Subscription extends mK.BD1Hn4_2 {
    default void unsubscribe() {
        dispose();
    }

    default boolean isUnsubscribed() {
        return isDisposed();
    }

    default void cancel() {
        dispose();
    }

    default boolean isCancelled() {
        return isDisposed();
    }
}
