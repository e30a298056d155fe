package app.di;

/**
 * A load task of the given kind for a SignalSource.
 */
public final class SignalLoadTask {
    public final SignalSource source;
    public final int kind;

    public SignalLoadTask(SignalSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
