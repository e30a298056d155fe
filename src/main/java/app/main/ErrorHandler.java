/*
 * Error consumer for an item-detail load on HostScreen. It prints the throwable, publishes an
 * ItemState built from false and null, and then completes the callback with null so the caller
 * receives no details.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;
import app.func.ThrowingConsumer;
import strings.StringDecoder;
import app.task.ResultCallback;
import app.ui2.ItemDetails;
import app.ui2.ItemState;

public final class ErrorHandler<T> implements ThrowingConsumer {
    public final HostScreen host;
    public final ResultCallback<ItemDetails> callback;

    @Override
    public void accept(Object obj) {
        Throwable e = (Throwable) obj;
        Intrinsics.checkNotNullParameter(e, StringDecoder.decode("xsfL"));
        e.printStackTrace();
        host.resultLiveData.setValue(new ItemState(false, null));
        callback.complete(null);
    }

    public ErrorHandler(HostScreen hostScreen, ResultCallback<? super ItemDetails> resultCallback) {
        this.host = hostScreen;
        // This unchecked cast from a wildcard callback holds, because this class only ever passes
        // null to complete.
        this.callback = (ResultCallback<ItemDetails>) resultCallback;
    }
}
