package app.ui2;

/** The storm request's state: loading, or done with its data (null on error). */
public class ItemState {
    public final boolean loading;
    public final ItemDetails details;

    public ItemState(boolean loading) {
        this(loading, null);
    }

    public ItemState(boolean loading, ItemDetails details) {
        this.loading = loading;
        this.details = details;
    }
}
