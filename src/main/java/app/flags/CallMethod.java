package app.flags;

/**
 * The flag scope of the running call.
 */
public final class CallMethod {
    public static Main current = new Main();
}
