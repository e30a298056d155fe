package reactive.operators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.observers.TestObserver;

import operators.SingleCreate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SingleResultTest {

  @Test
  public void deliversTheEmittedValueOnTheMainThread() {
    AtomicReference<Thread> deliveredOn = new AtomicReference<>();
    AtomicReference<String> value = new AtomicReference<>();
    new SingleCreate<String>(emitter -> ((SingleCreate.Emitter<String>) emitter).onSuccess("ready"))
        .subscribeOn(Schedulers.IO)
        .observeOn(Schedulers.MAIN)
        .subscribe(v -> {
          deliveredOn.set(Thread.currentThread());
          value.set(v);
        }, Throwable::printStackTrace);
    long end = System.currentTimeMillis() + 5000;
    while (value.get() == null && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals("ready", value.get());
    assertEquals(Looper.getMainLooper().getThread(), deliveredOn.get());
  }

  @Test
  public void aDisposedEmitterDropsTheError() {
    AtomicReference<SingleResult.Emitter<String>> held = new AtomicReference<>();
    TestObserver<String> observer = new SingleResult<String>(e -> held.set((SingleResult.Emitter<String>) e)).test();
    observer.dispose();
    assertFalse(held.get().tryOnError(new RuntimeException("late")));
    observer.assertNoErrors();
    observer.assertNoValues();
  }
}
