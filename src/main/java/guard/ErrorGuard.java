package guard;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** Turns off an object (or class) that has failed once, so a fault does not repeat. */
public final class ErrorGuard {
    private static final Set<Object> disabled = Collections.newSetFromMap(
            Collections.synchronizedMap(new WeakHashMap<Object, Boolean>()));

    public static boolean isDisabledFor(Object owner) {
        return disabled.contains(owner);
    }

    public static void reportError(Throwable error, Object owner) {
        disabled.add(owner);
    }
}
