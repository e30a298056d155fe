package app.taskexecutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ArchTaskExecutorTest {
  /** As the city page's pull to refresh uses it: the work runs on a disk thread, its outcome on the main thread. */
  @Test
  public void runsWorkOffTheMainThreadAndPostsTheOutcomeBack() throws InterruptedException {
    AtomicReference<Thread> worker = new AtomicReference<>();
    AtomicReference<Thread> outcome = new AtomicReference<>();
    CountDownLatch posted = new CountDownLatch(1);
    ArchTaskExecutor.getInstance().executeOnDiskIO(() -> {
      worker.set(Thread.currentThread());
      ArchTaskExecutor.getInstance().postToMainThread(() -> outcome.set(Thread.currentThread()));
      posted.countDown();
    });
    assertEquals(true, posted.await(5, TimeUnit.SECONDS));
    ShadowLooper.idleMainLooper();
    Thread main = Looper.getMainLooper().getThread();
    assertNotNull(worker.get());
    assertNotEquals(main, worker.get());
    assertEquals(main, outcome.get());
  }
}
