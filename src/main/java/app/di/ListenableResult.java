package app.di;

/**
 * A result that a loader answers with; Futures.immediateFuture gives one that is already known.
 */
public final class ListenableResult {
    public final Object value;

    public ListenableResult(Object value) {
        this.value = value;
    }
}
