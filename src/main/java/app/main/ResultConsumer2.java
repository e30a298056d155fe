/*
 * Receives an ItemDetails, stores it in the owner's resultLiveData wrapped in an ItemState with
 * false, and then passes the same item to the continuation. Because setValue runs first, the
 * continuation sees resultLiveData already updated.
 */
package app.main;

import app.callback.ResultCallback;
import app.func.ThrowingConsumer;
import app.ui2.ItemDetails;
import app.ui2.ItemState;

public final class ResultConsumer2<T> implements ThrowingConsumer {

    public final HostScreen owner;
    public final ResultCallback<ItemDetails> continuation;

    public ResultConsumer2(HostScreen owner, ResultCallback<? super ItemDetails> continuation) {
        this.owner = owner;
        // The unchecked cast holds in practice because a callback that accepts some supertype of
        // ItemDetails also accepts ItemDetails.
        this.continuation = (ResultCallback<ItemDetails>) continuation;
    }

    @Override
    public void accept(Object obj) {
        ItemDetails item = (ItemDetails) obj;
        owner.resultLiveData.setValue(new ItemState(false, item));
        continuation.onResult(item);
    }
}
