/*
 * Callbacks for one result: a Disposable at subscription, then success, error or completion.
 */
package reactive.single;

import io.reactivex.rxjava3.disposables.Disposable;

public interface ResultObserver<T> {
    void onSubscribe(Disposable s);

    void onComplete();

    void onError(Throwable ignored);

    void onSuccess(T result);
}
