package app.pending;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The coroutine intrinsics under the name the host screen uses.
 */
public final class IntrinsicsUtil {

    private IntrinsicsUtil() {
    }

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
