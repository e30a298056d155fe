package app.disposal;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Holds disposables; clear disposes those held so far.
 */
public final class DisposableBag {

    public volatile boolean disposed;

    public final CompositeDisposable set = new CompositeDisposable();

    public boolean add(Disposable d) {
        return set.add(d);
    }

    public void clear() {
        set.clear();
    }
}
