package reactive.operators;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import reactive.single.ContentLoadCallback;

/**
 * Single that delivers a value it already holds.
 */
public class SingleJust<T> extends ContentLoadCallback<T> {

    public final T value;

    public SingleJust(T value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        observer.onSubscribe(Disposable.disposed());
        observer.onSuccess(value);
    }
}
