package app.net.service;

import javax.annotation.Nullable;

public abstract class ServiceInvoker<T> {
  public abstract @Nullable T invoke(Object[] args);
}
