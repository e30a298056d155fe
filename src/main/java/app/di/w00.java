package app.di;

/**
 * A constant built once with its kind; nothing reads it beyond its identity.
 */
public final class w00 {
    public final int kind;

    public w00(int kind) {
        this.kind = kind;
    }
}
