package reactive.single;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;

import reactive.Subscription;
import reactive.observers.CallbackObserver;

/**
 * The single-value source that ad loaders return.
 */
public abstract class ContentLoadCallback<T> extends Single<T> {

    /** Subscribes two callbacks, one for the value and one for the error; the handle disposes them. */
    public final Subscription subscribeCallbacks(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        CallbackObserver<T> observer = new CallbackObserver<>(onSuccess, onError);
        subscribe(observer);
        return observer;
    }
}
