package lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;

import app.consent.ui.AppUtils;
import app.data.ItemStore;
import app.data.PlaceStore;
import app.data.RecordStore;
import app.data.TagStore;
import app.events3.AccountStore;
import app.events3.DatabaseHolder;
import app.events3.ResourceCache;
import app.events3.WeatherNotifier;
import app.events3.WidgetUpdater;
import com.belvedex.max.func.data.WeatherGuideDataBase;
import app.util2.PreferenceStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PeriodicRefreshTaskTest {
  /** Saved cities: none (the database's file name and SQL are hidden strings). */
  static <T> T empty(Class<T> type) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) ->
        m.getReturnType() == java.util.List.class ? new ArrayList<>() : null));
  }

  @After
  public void tearDown() {
    DatabaseHolder.database = null;
    AccountStore.instance = null;
    ResourceCache.instance = null;
    WidgetUpdater.instance = null;
    WeatherNotifier.instance = null;
  }

  /** The hourly refresh (started by WeatherApplication): the weather notification is posted again, then it runs an hour later. */
  @Test
  public void refreshesTheNotificationAndComesBackInAnHour() {
    Application app = RuntimeEnvironment.getApplication();
    AppUtils.appContext = app;
    PreferenceStore.preferences = app.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    PreferenceStore.editor = PreferenceStore.preferences.edit();
    DatabaseHolder.database = new WeatherGuideDataBase() {
      @Override protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration c) { return null; }
      @Override protected InvalidationTracker createInvalidationTracker() { return null; }
      @Override public void clearAllTables() { }
      @Override public PlaceStore placeStore() { return empty(PlaceStore.class); }
      @Override public ItemStore itemStore() { return empty(ItemStore.class); }
      @Override public TagStore tagStore() { return empty(TagStore.class); }
      @Override public RecordStore recordStore() { return empty(RecordStore.class); }
    };
    NotificationManager manager = app.getSystemService(NotificationManager.class);
    WeatherNotifier.getInstance().manager = manager;

    new PeriodicRefreshTask().run();
    assertNotNull(shadowOf(manager).getNotification(1001));
    assertEquals(Duration.ofHours(1), shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime()
        .minus(Duration.ofMillis(SystemClock.uptimeMillis())));
  }
}
