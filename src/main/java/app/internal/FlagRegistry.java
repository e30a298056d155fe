package app.internal;

import java.util.function.Supplier;

/**
 * A registered flag and its value; nothing is registered, so the value is null.
 */
public final class FlagRegistry {
    public static final Supplier<FlagRegistry> DEFAULT = FlagRegistry::new;

    public Object value() {
        return null;
    }
}
