package asyncimpl;

import async.AsyncResult;

import io.reactivex.rxjava3.core.SingleObserver;

import reactive.operators.SingleResult;
import reactive.single.SingleOnSubscribe;

/**
 * A result produced by a task that gets an emitter.
 */
public final class SourceResult<T> extends AsyncResult<T> {

    public final SingleOnSubscribe<T> source;

    public SourceResult(SingleOnSubscribe<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        new SingleResult<>(source).subscribe(observer);
    }
}
