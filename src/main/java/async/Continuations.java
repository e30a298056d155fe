package async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class Continuations {

  public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
    return IntrinsicsKt.intercepted(continuation);
  }
}
