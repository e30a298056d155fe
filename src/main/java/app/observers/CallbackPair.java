package app.observers;

import io.reactivex.rxjava3.functions.Consumer;

import reactive.observers.CallbackObserver;

/**
 * The callback observer under the name the host screen uses.
 */
public class CallbackPair<T> extends CallbackObserver<T> {

    public CallbackPair(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        super(onSuccess, onError);
    }
}
