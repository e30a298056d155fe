package com.belvedex.max;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.core.ServiceLocator;
import app.events3.NotifyState;
import app.events3.WeatherNotifier;
import app.events3.WidgetAndNotificationTest;
import app.util2.PreferenceStore;
import com.belvedex.max.func.works.WeatherGuideAlive;
import display.DensityUtil;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The start jobs, each run through the app's own code up to where it stops today. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
  static boolean stoppedIn(Throwable e, String cls, String method) {
    return app.main.CityManagerTest.stoppedIn(e, cls, method);
  }

  /**
   * App start: onCreate sets up prefs and registers its four receivers, then stops where a hidden string
   * stops it (the ongoing notification asks for a system service by its hidden name).
   */
  @Test
  @Config(application = Application.class)
  public void appStartRegistersReceiversThenRunsToItsStop() throws Exception {
    String name = "com.belvedex.max.func.WeatherGuideApplication"; // the manifest's application
    Application app = (Application) ReflectionHelpers.callConstructor(Class.forName(name));
    ReflectionHelpers.callInstanceMethod(Application.class, app, "attach",
        ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
    Throwable stop = null;
    try {
      app.onCreate();
    } catch (RuntimeException | Error e) {
      stop = e;
    }
    assertTrue(DensityUtil.context == app);
    assertNotNull(PreferenceStore.editor);
    Set<String> receivers = new HashSet<>();
    for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
      receivers.add(w.getBroadcastReceiver().getClass().getName());
    }
    assertTrue(receivers.toString(), receivers.contains("receiver.AppEventReceiver"));
    assertTrue(receivers.toString(), receivers.contains("receiver.SystemEventReceiver"));
    assertTrue(receivers.toString(), receivers.contains("receiver.DeviceEventReceiver"));
    assertTrue(receivers.toString(), receivers.contains("com.belvedex.max.func.DesktopHandler"));
    if (stop != null) {
      System.out.println("[start job] the app start stops at: " + stop);
      assertTrue(String.valueOf(stop), stoppedIn(stop, "app.widget.WeatherApplication", "onCreate"));
    }
  }

  /**
   * With the notification manager handed in (its service name is hidden) the start posts the ongoing
   * notification, starts the keep-alive service and enqueues the periodic refresh; its one-minute timer task
   * then reads the launch time (a text under the one hidden key) as its last check time and stops there.
   */
  @Test
  @Config(application = Application.class)
  public void appStartSchedulesThePeriodicRefresh() throws Exception {
    WidgetAndNotificationTest stores = new WidgetAndNotificationTest();
    stores.setUp(); // in-memory stores for the hidden database
    Application host = RuntimeEnvironment.getApplication();
    Application app = (Application) ReflectionHelpers.callConstructor(Class.forName("com.belvedex.max.func.WeatherGuideApplication"));
    ReflectionHelpers.callInstanceMethod(Application.class, app, "attach", ClassParameter.from(Context.class, host.getBaseContext()));
    NotificationManager notifications = host.getSystemService(NotificationManager.class);
    WeatherNotifier.getInstance().manager = notifications;
    ServiceLocator.getInstance(); // its flag is read before the launch time is written, as separate keys would give it
    try {
      ClassCastException stop = assertThrows(ClassCastException.class, app::onCreate);
      assertTrue(stoppedIn(stop, "app.notify.WeatherNotifyTask", "<init>"));
      assertNotNull(shadowOf(notifications).getNotification(1001));
      assertEquals(BaseFragment.class.getName(), shadowOf(host).getNextStartedService().getComponent().getClassName());
      List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag(NotifyState.DEFAULT_VALUE).get(5, TimeUnit.SECONDS);
      assertEquals(1, work.size());
      assertTrue(work.get(0).getTags().contains(WeatherGuideAlive.class.getName()));
    } finally {
      NotifyState.instance.timer.cancel();
      NotifyState.instance = null;
      ServiceLocator.instance = null;
      stores.tearDown();
    }
  }

  /**
   * Splash: it records the launch time under its (hidden) key, then reads the same key as a boolean
   * (all hidden keys are the same string) and stops there; with the keys in place it would go on to the
   * privacy dialog or the consent/ad step.
   */
  @Test
  @Config(application = Application.class)
  public void splashStopsAtTheHiddenKeyCollision() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // what WeatherApplication.onCreate does first (the app start stops before the splash)
    PreferenceStore.preferences = app.getSharedPreferences("prefs", 0);
    PreferenceStore.editor = PreferenceStore.preferences.edit();
    Class<? extends Activity> splash = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Throwable stop = null;
    try {
      Robolectric.buildActivity(splash, launch).setup();
    } catch (RuntimeException e) {
      stop = e;
    }
    if (stop != null) {
      System.out.println("[start job] the splash stops at: " + stop);
      assertTrue(String.valueOf(stop), stop instanceof ClassCastException);
      assertTrue(stoppedIn(stop, "app.main.SplashActivity", "initAppState"));
      assertTrue(PreferenceStore.preferences.getAll().get("") instanceof Long);
    } else {
      // a new user gets the privacy dialog, a known one goes on to the next screen
      assertTrue(ShadowDialog.getLatestDialog() != null || shadowOf(app).getNextStartedActivity() != null);
    }
  }
}
