package com.belvedex.max;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.RemoteViews;
import app.events3.WeatherNotifier;
import app.events3.WidgetAndNotificationTest;
import app.events3.WidgetUpdater;
import app.widget.ErrorLogger;
import app.widget.WeatherApplication;
import com.belvedex.max.func.DesktopHandler;
import com.belvedex.max.func.DesktopTable1;
import errors.ErrorHooks;
import io.reactivex.rxjava3.core.Single;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import lifecycle.AppLifecycleTracker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import receiver.AppEventReceiver;
import receiver.DeviceEventReceiver;

/** Start jobs: what WeatherApplication.onCreate registers, each run as the system would run it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartHooksTest {
  /**
   * The widget broadcast refreshes the widgets, the heads-up close button removes the heads-up, the
   * device broadcast posts the ongoing notification again (SystemEventReceiver: WidgetAndNotificationTest).
   */
  @Test
  public void startReceiversActOnTheirBroadcasts() {
    WidgetAndNotificationTest stores = new WidgetAndNotificationTest();
    stores.setUp(); // in-memory stores for the hidden database, no saved city
    try {
      Application app = RuntimeEnvironment.getApplication();
      // both managers' service names are hidden: hand the updaters the managers they stand for (the
      // widget one records the updates by provider, which Robolectric's widget manager drops)
      Map<String, Integer> layouts = new HashMap<>();
      WidgetUpdater.getInstance().appWidgetManager = new AppWidgetManager(app, null) {
        @Override
        public void updateAppWidget(ComponentName provider, RemoteViews views) {
          layouts.put(provider.getClassName(), views.getLayoutId());
        }
      };
      NotificationManager notifications = app.getSystemService(NotificationManager.class);
      WeatherNotifier.getInstance().manager = notifications;

      new DesktopHandler().onReceive(app, new Intent());
      assertEquals(6, layouts.size());
      assertEquals(R.layout.c7, (int) layouts.get(DesktopTable1.class.getName())); // the no-city layout

      notifications.notify(AppEventReceiver.HEADUP_ID, new Notification.Builder(app, "alerts").build());
      new AppEventReceiver().onReceive(app, new Intent());
      assertNull(shadowOf(notifications).getNotification(AppEventReceiver.HEADUP_ID));

      new DeviceEventReceiver().onReceive(app, new Intent());
      assertNotNull(shadowOf(notifications).getNotification(1001));
    } finally {
      stores.tearDown();
    }
  }

  /** The tracker counts the started screens; when the last one stops the app's background step runs. */
  @Test
  public void trackerCountsStartedScreensDownToTheBackground() {
    Application app = RuntimeEnvironment.getApplication();
    AppLifecycleTracker.instance = null; // a fresh process
    AppLifecycleTracker tracker = AppLifecycleTracker.getInstance();
    app.registerActivityLifecycleCallbacks(tracker);
    try {
      ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
      ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
      assertEquals(2, tracker.startedCount);
      first.pause().stop();
      assertEquals(1, tracker.startedCount);
      second.pause().stop(); // the background step: pending events are sent, location updates stop
      assertEquals(0, tracker.startedCount);
      second.start();
      assertEquals(1, tracker.startedCount);
    } finally {
      app.unregisterActivityLifecycleCallbacks(tracker);
      AppLifecycleTracker.instance = null;
    }
  }

  /** With the app's ErrorLogger as the hook, an error nobody handled no longer reaches the thread. */
  @Test
  public void errorLoggerTakesErrorsNobodyHandled() {
    Thread thread = Thread.currentThread();
    Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
    List<Throwable> crashed = new ArrayList<>();
    thread.setUncaughtExceptionHandler((t, e) -> crashed.add(e));
    try {
      ErrorHooks.handler = null;
      Single.error(new IOException("offline")).subscribe();
      assertEquals(1, crashed.size());

      ErrorHooks.handler = new ErrorLogger(new WeatherApplication());
      Single.error(new IOException("offline")).subscribe();
      ErrorHooks.onError(new IllegalStateException("late"));
      assertEquals(1, crashed.size());
    } finally {
      ErrorHooks.handler = null;
      thread.setUncaughtExceptionHandler(previous);
    }
  }
}
