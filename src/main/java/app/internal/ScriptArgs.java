package app.internal;

import java.util.List;

public final class ScriptArgs {
    public static void checkArgCount(String name, int count, List args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(String.format("%s requires %d parameters, found %d", name, count, args.size()));
        }
    }
}
