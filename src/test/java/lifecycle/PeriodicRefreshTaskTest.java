package lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import app.events3.WeatherNotifier;
import app.events3.WidgetAndNotificationTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PeriodicRefreshTaskTest {
  // no saved city; the database and the notification service are handed in (their names are hidden)
  private final WidgetAndNotificationTest stores = new WidgetAndNotificationTest();

  @Before
  public void setUp() {
    stores.setUp();
  }

  @After
  public void tearDown() {
    stores.tearDown();
  }

  /** The hourly refresh (started by WeatherApplication): the weather notification is posted again, then it runs an hour later. */
  @Test
  public void refreshesTheNotificationAndComesBackInAnHour() {
    NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    WeatherNotifier.getInstance().manager = manager;

    new PeriodicRefreshTask().run();
    assertNotNull(shadowOf(manager).getNotification(1001));
    assertEquals(Duration.ofHours(1), shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime()
        .minus(Duration.ofMillis(SystemClock.uptimeMillis())));
  }
}
