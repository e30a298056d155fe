/*
 * Adapts reactive single-result signals to a ResultCallback. A subscription is forwarded to the
 * emitter as a SubscribeEvent, and a success, an error or a consumed throwable each end in one
 * setResult call on that same emitter.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;
import app.callback.ResultCallback;
import strings.StringDecoder;
import app.func.ThrowingConsumer;
import reactive.Subscription;
import app.reactive.ResultObserver;
import app.result.ResultFailures;
import vm.SubscribeEvent;

public final class CallbackAdapter implements ThrowingConsumer, ResultObserver {
    public final ResultCallback emitter;

    public CallbackAdapter(ResultCallback emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onSubscribe(Subscription disposable) {
        emitter.post(new SubscribeEvent(disposable));
    }

    @Override
    public void accept(Object t) {
        // The argument is cast to Throwable, so a value of any other type throws
        // ClassCastException. After the non-null check the emitter completes with a null result,
        // not a failure.
        Intrinsics.checkNotNullParameter((Throwable) t, StringDecoder.decode(""));
        emitter.setResult(null);
    }

    @Override
    public void onError(Throwable t) {
        // The throwable is wrapped by ResultFailures.failure, so the emitter receives a failure
        // value rather than the raw exception.
        emitter.setResult(ResultFailures.failure(t));
    }

    @Override
    public void onSuccess(Object obj) {
        emitter.setResult(obj);
    }
}
