package app.events3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.RemoteViews;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import api.weather.CityWeather;
import app.consent.ui.AppUtils;
import app.data.ItemStore;
import app.data.PlaceStore;
import app.data.RecordStore;
import app.data.TagStore;
import app.model.StoredItem;
import app.util2.PreferenceStore;
import com.belvedex.max.R;
import com.belvedex.max.func.DesktopTable1;
import com.belvedex.max.func.EventHandle;
import com.belvedex.max.func.works.WeatherGuideAlive;
import com.belvedex.max.func.data.WeatherGuideDataBase;
import broadcast.Broadcast;
import com.google.gson.Gson;
import model.Place;
import receiver.SystemEventReceiver;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WidgetAndNotificationTest {
  // The database file name and its SQL, and the two system service names, are hidden strings: the test
  // hands DatabaseHolder a database with in-memory stores, and the updaters the managers those names stand for.
  Application app;
  final List<Object> places = new ArrayList<>();

  static <T> T store(Class<T> type, List<?> rows) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) ->
        m.getReturnType() == List.class ? rows : null));
  }

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    AppUtils.appContext = app;
    PreferenceStore.preferences = app.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    PreferenceStore.editor = PreferenceStore.preferences.edit();
    DatabaseHolder.database = new WeatherGuideDataBase() {
      @Override protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration c) { return null; }
      @Override protected InvalidationTracker createInvalidationTracker() { return null; }
      @Override public void clearAllTables() { }
      @Override public PlaceStore placeStore() { return store(PlaceStore.class, places); }
      @Override public ItemStore itemStore() { return store(ItemStore.class, new ArrayList<>()); }
      @Override public TagStore tagStore() { return store(TagStore.class, new ArrayList<>()); }
      @Override public RecordStore recordStore() { return store(RecordStore.class, new ArrayList<>()); }
    };
    AccountStore.instance = null;
    ResourceCache.instance = null;
    WidgetUpdater.instance = null;
    WeatherNotifier.instance = null;
  }

  @After
  public void tearDown() {
    // the holders are static: leave no stand-in database or manager to later tests
    DatabaseHolder.database = null;
    AccountStore.instance = null;
    ResourceCache.instance = null;
    WidgetUpdater.instance = null;
    WeatherNotifier.instance = null;
  }

  @Test
  public void addedWidgetShowsItsEmptyLayoutWithoutASavedCity() {
    AppWidgetManager widgets = AppWidgetManager.getInstance(app);
    // adding the widget runs its update; the widget manager's service name is hidden, so it sends nothing
    int id = shadowOf(widgets).createWidget(DesktopTable1.class, R.layout.b7);
    assertNull(WidgetUpdater.getInstance().appWidgetManager);

    // what the update builds for it without a saved city: the empty layout, which holds only the tap area
    RemoteViews views = WidgetUpdater.getInstance().buildTable1Views(app);
    assertEquals(R.layout.c7, views.getLayoutId());
    widgets.updateAppWidget(id, views);
    assertNotNull(shadowOf(widgets).getViewFor(id).findViewById(R.id.ki));
    assertNull(shadowOf(widgets).getViewFor(id).findViewById(R.id.el));

    // a tap on the widget opens the app at its launcher
    shadowOf(widgets).getViewFor(id).findViewById(R.id.ki).performClick();
    assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
        shadowOf(app).getNextStartedActivity().getComponent());
  }

  /** A kept entry that does not decrypt reads as no weather; a fetched token that does not decrypt is not saved. */
  @Test
  public void aKeptEntryThatDoesNotDecryptReadsAsNoWeather() {
    StoredItem item = new StoredItem();
    item.ver = "lyon-1";
    item.data = "AAAA";
    ResourceCache.getInstance().entries.put(item.ver, item);
    assertNull(ResourceCache.getInstance().loadResponse(item.ver));
    ResourceCache.getInstance().saveRecord(new Gson().fromJson("{\"token\":\"AAAA\"}", Broadcast.class), "lyon-2", "Lyon", false);
    assertNull(ResourceCache.getInstance().loadResponse("lyon-2"));
  }

  @Test
  public void widgetUpdateWithASavedCityStopsAtTheHiddenUnitKey() {
    WidgetUpdater.getInstance().appWidgetManager = AppWidgetManager.getInstance(app);
    // a city is added as the search screen adds it, and its weather reaches the cache
    Place city = new Place();
    city.name = "lyon-1";
    AccountStore.getInstance().addAccount(city, false, 1, true);
    long soon = System.currentTimeMillis() / 1000 + 1800;
    CityWeather weather = new Gson().fromJson("{\"ohl\":[{\"time\":" + soon + ",\"temp\":{\"value\":21}}]}", CityWeather.class);
    StoredItem item = new StoredItem();
    item.ver = city.name;
    ResourceCache.getInstance().saveEntry(item, weather);
    assertSame(weather, ResourceCache.getInstance().getActiveResponse());

    // the prefs keys are one hidden string: the city's time-zone map is read back as the city's summary,
    // and the first widget's temperature unit is read from the same key as a number: no widget is filled
    assertTrue(PreferenceStore.preferences.getAll().get("") instanceof String);
    ClassCastException stop = assertThrows(ClassCastException.class, () -> WidgetUpdater.getInstance().updateAllWidgets());
    String at = Arrays.toString(stop.getStackTrace());
    assertTrue(at, at.contains("CoroutinesKt.resultState") && at.contains("WidgetUpdater.buildTable1Views"));
  }

  @Test
  public void refreshServiceUpdatesTheNotificationAndTheSixWidgetsEachMinute() {
    // both managers' service names are hidden: the updaters get the managers they stand for
    List<String> updated = new ArrayList<>();
    WidgetUpdater.getInstance().appWidgetManager = new AppWidgetManager(app, null) {
      @Override public void updateAppWidget(ComponentName provider, RemoteViews views) { updated.add(provider.getClassName()); }
    };
    NotificationManager manager = app.getSystemService(NotificationManager.class);
    WeatherNotifier.getInstance().manager = manager;
    WeatherGuideAlive.start(); // what the periodic worker and the app start call
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(EventHandle.class.getName(), started.getComponent().getClassName());

    ServiceController<EventHandle> service = Robolectric.buildService(EventHandle.class, started).create().startCommand(0, 1);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
    assertEquals(6, updated.size());
    assertNotNull(shadowOf(manager).getNotification(1001));
    // a stopped service refreshes nothing more
    service.destroy();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
    assertEquals(6, updated.size());
  }

  @Test
  public void systemBroadcastPostsTheOngoingWeatherNotification() {
    NotificationManager manager = app.getSystemService(NotificationManager.class);
    WeatherNotifier.getInstance().manager = manager;
    new SystemEventReceiver().onReceive(app, new Intent(Intent.ACTION_TIME_TICK));

    Notification posted = shadowOf(manager).getNotification(1001);
    assertNotNull(posted);
    assertTrue((posted.flags & Notification.FLAG_ONGOING_EVENT) != 0);
    // no saved city yet: the notification shows its "no city" layouts, the small one collapsed
    assertEquals(R.layout.c3, posted.contentView.getLayoutId());
    assertEquals(R.layout.c4, posted.bigContentView.getLayoutId());
  }
}
