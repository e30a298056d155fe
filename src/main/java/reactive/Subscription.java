package reactive;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A disposable handle under the names its holders call: unsubscribe and cancel dispose it.
 */
public interface Subscription extends Disposable {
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
