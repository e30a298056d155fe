/*
 * Holds the emitter and ResultHolder for loaders whose SDK callback does not talk to them
 * directly. Construction immediately sends onStarted, so a reporter must be created exactly when a
 * load begins. reportFailure notifies the holder first and then the emitter.
 */
package ads.loader;

import app.errors.AdError;
import ads.loader2.LoadListener;
import ads.loader2.ResultHolder;
import reactive.operators.SingleResult;
import reactive.single.SingleEmitter;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public class LoadResultReporter<AD> {
    public final SingleEmitter<AD> listener;
    public final ResultHolder<AD> callback;

    public LoadResultReporter(SingleEmitter<AD> listener, ResultHolder<AD> callback) {
        this.listener = listener;
        this.callback = callback;
        ((LoadListener) callback).onStarted();
    }

    public void reportFailure(String code, String message) {
        final AdError error = new AdError(code, message);
        ((LoadListener) callback).onAdFailed(error);
        // A disposed emitter gets nothing. If a live emitter refuses the error, it goes to
        // RxJavaPlugins so it is not lost.
        if (!((SingleResult.Emitter) listener).isDisposed() && !((SingleResult.Emitter) listener).tryOnError(error)) {
            RxJavaPlugins.onError(error);
        }
    }
}
