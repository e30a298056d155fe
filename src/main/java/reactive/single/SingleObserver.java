package reactive.single;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Single-element data observers.
 */
public interface SingleObserver<T> {
    void onSubscribe(Disposable d);

    /**
     * Called on error.
     *
     * @param throwable Error
     */
    void onError(Throwable throwable);

    /**
     * Process results
     *
     * @param t Result
     */
    void onSuccess(T t);
}
