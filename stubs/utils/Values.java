// Stand-in for a Kotlin equality helper that an SDK's merged lambdas call (the SDK is not served).
package utils;

import java.util.Objects;

public final class Values {
    public static boolean matches(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
