package app.net.service;

import kotlinx.coroutines.CancellableContinuation;

public class NullableResumeCallback<T> extends ResumeCallback<T> {
  public NullableResumeCallback(CancellableContinuation<T> continuation) {
    super(continuation);
  }

  @Override public boolean acceptsNull() {
    return true;
  }
}
