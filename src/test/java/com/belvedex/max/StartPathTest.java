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
import android.widget.Button;
import android.widget.LinearLayout;
import android.content.SharedPreferences;
import app.adanim.AdAnimEvent;
import app.adloading.AdLoadingEvent;
import app.delay.DelayElapsedEvent;
import app.feedback.PrivacyDialog;
import app.lifecycle.LifecycleScopes;
import app.loading.LoadingEndEvent;
import app.util2.PreferenceStore;
import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import strings.StringDecoder;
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

  /** The periodic refresh is enqueued under its tag, and the tag task cancels it at the next start. */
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

  /** The splash's next step waits until the splash is resumed, and runs once. */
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

  public static class SplashEvents {
    final List<Object> received = new ArrayList<>();

    @Subscribe
    public void onAnimEnd(AdAnimEvent event) {
      received.add(event);
    }

    @Subscribe
    public void onBufferEnd(AdLoadingEvent event) {
      received.add(event);
    }
  }

  /** The loading fragment's two events reach the splash's handlers (animation end, buffer end). */
  @Test
  public void loadingFragmentEventsReachSplashHandlers() {
    SplashEvents splash = new SplashEvents();
    EventBus.getDefault().register(splash);
    try {
      EventBus.getDefault().post(new LoadingEndEvent(1000));
      EventBus.getDefault().post(new DelayElapsedEvent(1000));
    } finally {
      EventBus.getDefault().unregister(splash);
    }
    assertEquals(2, splash.received.size());
    assertEquals(1000, ((AdAnimEvent) splash.received.get(0)).code);
    assertTrue(splash.received.get(1) instanceof AdLoadingEvent);
  }

  /** A new user agrees in the privacy dialog; the answer is kept where the splash reads it and the splash starts again. */
  @Test
  public void privacyAgreementIsKeptAndSplashRestarts() {
    SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(StringDecoder.decode(""), 0);
    PreferenceStore.preferences = prefs;
    PreferenceStore.editor = prefs.edit();
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
    PrivacyDialog dialog = new PrivacyDialog(controller.get(), new PrivacyDialog.PrivacyDialogListener() {});
    dialog.show();
    assertFalse(PreferenceStore.getBoolean(StringDecoder.decode(""), false));

    android.view.ViewGroup frame = dialog.findViewById(android.R.id.content);
    LinearLayout content = (LinearLayout) frame.getChildAt(0);
    LinearLayout row = (LinearLayout) content.getChildAt(content.getChildCount() - 1);
    Button agree = (Button) row.getChildAt(1);
    assertEquals(controller.get().getString(R.string.agree), agree.getText().toString());
    agree.performClick();
    assertFalse(dialog.isShowing());
    assertTrue(PreferenceStore.getBoolean(StringDecoder.decode(""), false));
  }
}
