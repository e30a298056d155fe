package com.belvedex.max;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.work.WorkInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import app.lifecycle.LifecycleScopes;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import work.WorkScheduler;
import workrequest.RepeatingRequest;
import worktasks.TagWorkTask;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StartPathTest {
  public static class Idle extends Worker {
    public Idle(@NonNull Context context, @NonNull WorkerParameters params) {
      super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
      return Result.success();
    }
  }

  /** J9: the periodic refresh is enqueued under its tag, and the tag task cancels it at the next start. */
  @Test
  public void periodicWorkIsEnqueuedThenCancelledByTag() throws Exception {
    WorkScheduler scheduler = WorkScheduler.getInstance(RuntimeEnvironment.getApplication());
    scheduler.enqueue(new RepeatingRequest.Builder(Idle.class, 90, TimeUnit.MINUTES, 10, TimeUnit.MINUTES)
        .tag("refresh").create());
    List<WorkInfo> infos = scheduler.manager.getWorkInfosByTag("refresh").get(5, TimeUnit.SECONDS);
    assertEquals(1, infos.size());
    assertEquals(WorkInfo.State.ENQUEUED, infos.get(0).getState());

    new TagWorkTask(scheduler, "refresh").run();
    infos = scheduler.manager.getWorkInfosByTag("refresh").get(5, TimeUnit.SECONDS);
    assertEquals(WorkInfo.State.CANCELLED, infos.get(0).getState());
  }

  /** J2: the splash's next step waits until the splash is resumed, and runs once. */
  @Test
  public void splashStepRunsWhenResumed() {
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).create();
    AtomicInteger runs = new AtomicInteger();
    LifecycleScopes.of(controller.get()).launch(runs::incrementAndGet);
    assertEquals(0, runs.get());
    controller.start().resume();
    assertEquals(1, runs.get());
    controller.pause().resume();
    assertEquals(1, runs.get());
    assertFalse(controller.get().isFinishing());
    assertTrue(controller.get().getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED));
  }
}
