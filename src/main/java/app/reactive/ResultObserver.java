package app.reactive;

import reactive.Subscription;

/**
 * Receives the handle of a running request, then its value or its error.
 */
public interface ResultObserver<T> {
    void onSubscribe(Subscription subscription);

    void onError(Throwable error);

    void onSuccess(T value);
}
