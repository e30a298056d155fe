package single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Looper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import mainthread.MainThread;
import observers.ConsumerObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FromCallableTest {
  /** The alert check's pipeline (WeatherNotifyTask): computed on the computation scheduler, consumed on the main thread. */
  @Test
  public void computesInTheBackgroundAndDeliversOnTheMainThread() throws InterruptedException {
    AtomicReference<Thread> computedOn = new AtomicReference<>();
    AtomicReference<Thread> consumedOn = new AtomicReference<>();
    AtomicReference<String> value = new AtomicReference<>();
    ConsumerObserver<String> observer = new ConsumerObserver<>(v -> {
      consumedOn.set(Thread.currentThread());
      value.set(v);
    }, Throwable::printStackTrace);
    new FromCallable<>(() -> {
      computedOn.set(Thread.currentThread());
      return "alert";
    }).subscribeOn(Schedulers.computationScheduler).subscribe(new ObserveOnObserver<>(observer, MainThread.scheduler()));
    for (int i = 0; i < 250 && value.get() == null; i++) {
      ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
      Thread.sleep(20);
    }
    Thread main = Looper.getMainLooper().getThread();
    assertEquals("alert", value.get());
    assertEquals(main, consumedOn.get());
    assertNotEquals(main, computedOn.get());
  }
}
