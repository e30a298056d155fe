package observers;

import io.reactivex.rxjava3.functions.Consumer;

import reactive.observers.CallbackObserver;

/**
 * The callback observer under the name some screens use.
 */
public class ConsumerObserver<T> extends CallbackObserver<T> {

    public ConsumerObserver(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        super(onSuccess, onError);
    }
}
