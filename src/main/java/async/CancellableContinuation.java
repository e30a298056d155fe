package async;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

/** kotlinx-coroutines' cancellable continuation, tied to its job's cancellation when made. */
public class CancellableContinuation<T> extends CancellableContinuationImpl<T> {

  public CancellableContinuation(Continuation<? super T> delegate, int resumeMode) {
    super(delegate, resumeMode);
    initCancellability();
  }
}
