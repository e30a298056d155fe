package async;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

/**
 * A single-value result; observe subscribes an observer to it.
 */
public abstract class AsyncResult<T> extends Single<T> {

    public static <T> AsyncResult<T> completed(T value) {
        return new AsyncResult<T>() {
            @Override
            protected void subscribeActual(SingleObserver<? super T> observer) {
                Single.just(value).subscribe(observer);
            }
        };
    }

    public final void observe(SingleObserver<? super T> observer) {
        subscribe(observer);
    }
}
