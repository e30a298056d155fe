package k0SKy;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.functions.Consumer;

import reactive.Subscription;
import reactive.observers.CallbackObserver;

/**
 * A single-value source under its short name: nl subscribes an observer, Ap subscribes two callbacks.
 */
public abstract class knR0_2<T> extends Single<T> {

    public final void nl(SingleObserver<? super T> observer) {
        subscribe(observer);
    }

    public final Subscription Ap(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        CallbackObserver<T> observer = new CallbackObserver<>(onSuccess, onError);
        subscribe(observer);
        return observer;
    }
}
