package app.wrappers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Passes a single's outcome to the downstream observer on the given scheduler.
 */
public final class ObserverWrapper<T> implements SingleObserver<T> {

    public final SingleObserver<? super T> downstream;
    public final Scheduler scheduler;

    public ObserverWrapper(SingleObserver<? super T> downstream, Scheduler scheduler) {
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
    public void onError(Throwable e) {
        scheduler.scheduleDirect(() -> downstream.onError(e));
    }
}
