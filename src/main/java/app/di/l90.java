package app.di;

/**
 * A constant built once with its kind; nothing reads it beyond its identity.
 */
public final class l90 {
    public final int kind;

    public l90(int kind) {
        this.kind = kind;
    }
}
