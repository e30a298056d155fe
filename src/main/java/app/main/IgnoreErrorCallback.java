package app.main;

import io.reactivex.rxjava3.functions.Consumer;

/** A banner that does not load leaves its place empty; nothing else to do. */
public final class IgnoreErrorCallback implements Consumer<Throwable> {
    public static final IgnoreErrorCallback INSTANCE = new IgnoreErrorCallback();

    @Override
    public void accept(Throwable error) {
    }
}
