package app.flags;

/**
 * The flag scope calls run in.
 */
public final class Main {
}
