package single;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import reactive.single.SingleObserver;

/**
 * Passes the value or the error on to the downstream observer on the given scheduler.
 */
public final class ObserveOnObserver<T> implements SingleObserver<T> {

    public final io.reactivex.rxjava3.core.SingleObserver<? super T> downstream;

    public final Scheduler scheduler;

    public ObserveOnObserver(io.reactivex.rxjava3.core.SingleObserver<? super T> downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(T value) {
        scheduler.scheduleDirect(() -> downstream.onSuccess(value));
    }

    @Override
    public void onError(Throwable error) {
        scheduler.scheduleDirect(() -> downstream.onError(error));
    }
}
