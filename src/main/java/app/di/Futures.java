package app.di;

public final class Futures {
    public static ListenableResult immediateFuture(Object value) {
        return new ListenableResult(value);
    }
}
