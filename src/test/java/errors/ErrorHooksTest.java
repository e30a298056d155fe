package errors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class ErrorHooksTest {

  @After
  public void reset() {
    ErrorHooks.handler = null;
  }

  @Test
  public void theInstalledHandlerGetsErrorsNobodyTook() {
    List<Throwable> seen = new ArrayList<>();
    ErrorHooks.handler = seen::add;
    IllegalStateException error = new IllegalStateException("late");
    handlers.ContentLoadCallback.handle(error);
    assertSame(error, seen.get(0));
    // An error callback that fails sends both errors to the same handler.
    io.reactivex.rxjava3.core.Single.<String>error(new java.io.IOException("gone"))
        .subscribe(new reactive.observers.CallbackObserver<>(v -> { }, e -> {
          throw new IllegalArgumentException("callback failed");
        }));
    assertEquals(2, seen.size());
  }
}
