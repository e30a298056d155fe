package app.di;

/**
 * A load task of the given kind for a TokenSignalSource.
 */
public final class TokenLoadTask {
    public final TokenSignalSource source;
    public final int kind;

    public TokenLoadTask(TokenSignalSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
