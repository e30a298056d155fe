package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MainDispatcherFactoryTest {
  @Test
  public void postsToTheMainLooperAndDropsDisposedTimeouts() {
    MainCoroutineDispatcher main = new MainDispatcherFactory().createDispatcher(Collections.emptyList());
    EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
    List<String> ran = new ArrayList<>();

    main.dispatch(context, () -> ran.add("posted"));
    DisposableHandle dropped = ((Delay) main).invokeOnTimeout(1000, () -> ran.add("dropped"), context);
    ((Delay) main).invokeOnTimeout(500, () -> ran.add("timed"), context);
    dropped.dispose();
    assertTrue(ran.isEmpty());

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertEquals(Arrays.asList("posted", "timed"), ran);
    assertTrue(main.isDispatchNeeded(context));
    assertFalse(main.getImmediate().isDispatchNeeded(context));
  }
}
