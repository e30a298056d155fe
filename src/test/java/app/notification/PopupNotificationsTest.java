package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import app.events3.WeatherNotifier;
import app.events3.WidgetAndNotificationTest;
import app.main.HostActivity;
import app.util2.PreferenceStore;
import app.weather.cards.ActionRowItem;
import app.widget.PopupWidgetHandler;
import com.belvedex.max.R;
import com.belvedex.max.func.ConfigAct;
import com.belvedex.max.func.OpeningAct;
import com.belvedex.max.func.PopWindow;
import controller.NotificationController;
import notification.NotificationConfig;
import notification2.NoticeSender;
import scheduling.RefreshTimerTask;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The heads-up, the alert, the detailed ongoing notification and the pop-up card screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PopupNotificationsTest {
  final WidgetAndNotificationTest stores = new WidgetAndNotificationTest();
  Application app;
  NotificationManager manager;

  @Before
  public void setUp() {
    stores.setUp(); // in-memory stores for the hidden database, no saved city
    app = RuntimeEnvironment.getApplication();
    manager = app.getSystemService(NotificationManager.class);
  }

  @After
  public void tearDown() {
    stores.tearDown();
  }

  static String trace(Throwable e) {
    return Arrays.toString(e.getStackTrace());
  }

  /** The heads-up strategy and pop-up views WeatherApplication configures; nothing in the first commit sends one. */
  @Test
  public void headsUpStopsAtTheHiddenPackageNameOfItsViews() {
    NotificationController controller = NotificationController.Holder.INSTANCE;
    NotificationConfig previous = controller.config;
    NotificationConfig config = new NotificationConfig();
    config.icon = R.drawable.t8;
    config.headerText = app.getString(R.string.dp);
    config.dataProvider = new PopupWidgetHandler();
    controller.config = config;
    try {
      Intent weather = new Intent().setClassName(app, PopWindow.class.getName()).putExtra(HostActivity.EXTRA_TYPE, 300);
      IllegalArgumentException stop = assertThrows(IllegalArgumentException.class,
          () -> new NoticeSender(controller).send(app, weather, null, ok -> { }));
      assertTrue(trace(stop), trace(stop).contains("RemoteWidgetBuilder.build"));
      assertNull(shadowOf(manager).getNotification(NoticeSender.NOTIFICATION_ID_NOTICE));
    } finally {
      controller.config = previous;
    }
  }

  /** The app's one-minute alert check writes its check time and reads the same hidden key as the last alert time. */
  @Test
  public void alertCheckStopsAtItsHiddenRateLimitKey() {
    RefreshTimerTask task = new RefreshTimerTask(app);
    task.run();
    assertTrue(PreferenceStore.preferences.getAll().get("") instanceof Long);
    assertNull(task.activeRequest); // no alert lookup started
    assertEquals(0, shadowOf(manager).getAllNotifications().size());
  }

  /** Settings' detailed style: the style is stored under the key the cached summary is read from. */
  @Test
  public void detailedOngoingNotificationStopsAtTheStyleKey() {
    WeatherNotifier.getInstance().manager = manager;
    ConfigAct settings = Robolectric.buildActivity(ConfigAct.class).setup().get();
    ClassCastException stop = assertThrows(ClassCastException.class, () -> settings.findViewById(R.id.lp).performClick());
    assertTrue(trace(stop), trace(stop).contains("WeatherNotifier.buildDetailedViews"));
    assertEquals(9001, PreferenceStore.preferences.getAll().get(""));
    assertNull(shadowOf(manager).getNotification(1001));
  }

  /** The pop-up card screen (started directly: nothing in the first commit starts it): close, and open the app. */
  @Test
  public void popUpCardClosesAndOpensTheApp() {
    Intent card = new Intent(app, PopWindow.class).putExtra(HostActivity.EXTRA_TYPE, 401);
    ActivityController<PopWindow> first = Robolectric.buildActivity(PopWindow.class, card).setup();
    assertTrue(first.get().getSupportFragmentManager().findFragmentById(R.id.ki) instanceof ActionRowItem);
    first.get().findViewById(R.id.dq).performClick();
    assertTrue(first.get().isFinishing());
    first.destroy(); // leaves the event bus

    ActivityController<PopWindow> second = Robolectric.buildActivity(PopWindow.class, card).setup();
    second.get().findViewById(R.id.dr).performClick();
    assertTrue(second.get().isFinishing());
    assertEquals(OpeningAct.class.getName(), shadowOf(second.get()).getNextStartedActivity().getComponent().getClassName());
    second.destroy();
  }
}
