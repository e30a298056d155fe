package disposal;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Holds disposables and disposes them together; disposed tells whether that happened.
 */
public final class DisposableGroup {

    public volatile boolean disposed;

    public final CompositeDisposable set = new CompositeDisposable();

    public boolean add(Disposable d) {
        return set.add(d);
    }

    public void dispose() {
        disposed = true;
        set.dispose();
    }
}
