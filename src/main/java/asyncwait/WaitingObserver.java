package asyncwait;

import asynchandle.TaskHandle;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.CountDownLatch;

/**
 * Observer a caller can block on (getCount, await) until the value or the error arrives.
 */
public final class WaitingObserver<T> extends CountDownLatch implements SingleObserver<T> {

    public T value;

    public Throwable error;

    public TaskHandle upstream;

    public volatile boolean cancelled;

    public WaitingObserver() {
        super(1);
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d::dispose;
        if (cancelled) {
            d.dispose();
        }
    }

    @Override
    public void onSuccess(T value) {
        this.value = value;
        countDown();
    }

    @Override
    public void onError(Throwable e) {
        error = e;
        countDown();
    }
}
