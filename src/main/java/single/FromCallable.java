package single;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.Callable;

import reactive.single.SingleObserver;
import reactive.single.SingleOperator;

/**
 * A value computed by a callable when someone subscribes.
 */
public final class FromCallable<T> {

    public final Callable<? extends T> callable;

    public FromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    /** Runs the callable on the given scheduler. */
    public SingleOperator<T> subscribeOn(Scheduler scheduler) {
        return observer -> Single.<T>fromCallable(callable).subscribeOn(scheduler)
                .subscribe(new Bridge<>(observer));
    }

    static final class Bridge<T> implements io.reactivex.rxjava3.core.SingleObserver<T> {
        final SingleObserver<? super T> downstream;

        Bridge(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
    }
}
