package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.model.LottieCompositionCache;
import com.belvedex.max.R;
import com.belvedex.max.func.ActManager;
import com.belvedex.max.func.CitySearchAct;
import com.belvedex.max.func.data.WeatherGuideDataBase;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import ads.loader2.AdLoader;
import app.ads2.AdManager;
import app.consent.ui.AppUtils;
import app.data.ItemStore;
import app.data.PlaceStore;
import app.data.RecordStore;
import app.data.TagStore;
import app.events3.AccountStore;
import app.events3.DatabaseHolder;
import app.events3.RemoteConfigManager;
import app.events3.RetrofitProvider;
import app.log.AdEventLogger;
import app.navigation.LeaveEvent;
import model.Place;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** City manager: saved cities in an in-memory place table (Room's file name and SQL are hidden strings). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CityManagerTest {
  static final List<Place> table = new ArrayList<>();
  static final Executor LOTTIE = LottieTask.EXECUTOR;
  final List<Object> events = new ArrayList<>();

  @Subscribe
  public void onEvent(Object event) {
    events.add(event);
  }

  @SuppressWarnings("unchecked")
  static <T> T dao(Class<T> type) {
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
      boolean places = type == PlaceStore.class;
      switch (m.getName()) {
        case "getAll": return places ? new ArrayList<>(table) : new ArrayList<>();
        case "insert": if (places) table.add((Place) a[0]); break;
        case "insertAll": table.addAll((List<Place>) a[0]); break;
        case "clear": table.clear(); break;
        case "delete": table.removeIf(x -> a[0].equals(x.name)); break;
      }
      return null;
    });
  }

  /**
   * A fresh app start (prefs, no API client yet, the ad loader without networks: no fill) with these cities saved
   * after the "locate me" slot.
   */
  static void saveCities(String... names) {
    ScreenTestSupport.initApp();
    if (AdManager.Holder.INSTANCE.loader == null) {
      AdManager.Holder.INSTANCE.loader = new AdLoader(AppUtils.appContext, new HashMap<>(), null, new AdEventLogger());
    }
    table.clear();
    Place here = new Place();
    here.visited = true;
    table.add(here);
    for (String name : names) {
      Place city = new Place();
      city.name = "k-" + name;
      city.address = name;
      table.add(city);
    }
    forget();
    DatabaseHolder.database = new WeatherGuideDataBase() {
      public PlaceStore placeStore() { return dao(PlaceStore.class); }
      public ItemStore itemStore() { return dao(ItemStore.class); }
      public TagStore tagStore() { return dao(TagStore.class); }
      public RecordStore recordStore() { return dao(RecordStore.class); }
      protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration c) { return null; }
      protected InvalidationTracker createInvalidationTracker() { return null; }
    };
    LottieTask.EXECUTOR = Runnable::run; // animations load at once: a missing one stops where it is asked for
  }

  /** Leaves no saved cities, database, API client or animations behind for other tests. */
  static void forget() {
    DatabaseHolder.database = null;
    AccountStore.instance = null;
    RetrofitProvider.instance = null;
    if (RemoteConfigManager.instance != null) {
      RemoteConfigManager.instance.cachedSnapshot = null;
    }
    LottieCompositionFactory.clearCache(AppUtils.appContext);
    LottieTask.EXECUTOR = LOTTIE;
  }

  public static boolean stoppedIn(Throwable e, String cls, String method) {
    return java.util.Arrays.stream(e.getStackTrace())
        .anyMatch(f -> f.getClassName().equals(cls) && f.getMethodName().equals(method));
  }

  /** Animation asset paths are built of hidden strings ("" and "/" here): the test gives Lottie an empty one there. */
  public static void hiddenAnimations() {
    LottieCompositionFactory.clearCache(org.robolectric.RuntimeEnvironment.getApplication());
    for (String path : new String[] {"", "/"}) {
      LottieCompositionCache.getInstance().put("asset_" + path, LottieCompositionFactory.fromJsonStringSync(
          "{\"v\":\"5.0.0\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":10,\"h\":10,\"layers\":[]}", null).getValue());
    }
  }

  static void idle() {
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
  }

  static ActivityController<?> controller;

  static <A extends Activity> A open(Class<A> screen, Intent intent) {
    ActivityController<A> opened = Robolectric.buildActivity(screen, intent);
    controller = opened;
    opened.setup();
    idle();
    return opened.get();
  }

  private RecyclerView list;

  private ActManager openManager(String... names) {
    saveCities(names);
    hiddenAnimations();
    ActManager manager = open(ActManager.class, null);
    list = manager.findViewById(R.id.ej);
    return manager;
  }

  private View row(int position) {
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  private String name(int position) {
    return ((TextView) row(position).findViewById(R.id.el)).getText().toString();
  }

  @Before
  public void listen() {
    EventBus.getDefault().register(this);
  }

  @After
  public void stopListening() {
    EventBus.getDefault().unregister(this);
    forget();
  }

  /**
   * The file database stops at its hidden name; the rows stop at their hidden animation path; with both
   * given, a row per saved city, and no ad under the list (no fill).
   */
  @Test
  public void listsTheSavedCitiesWithoutAnAd() {
    ScreenTestSupport.initApp();
    DatabaseHolder.database = null;
    AccountStore.instance = null;
    Exception stop = assertThrows(IllegalArgumentException.class, () -> open(ActManager.class, null));
    assertTrue(stoppedIn(stop, "app.events3.DatabaseHolder", "getDatabase"));
    saveCities("Paris", "Oslo");
    stop = assertThrows(IllegalStateException.class, () -> open(ActManager.class, null));
    assertTrue(stoppedIn(stop, "app.ui.list.PlayQueueAdapter", "onBindViewHolder"));
    ActManager manager = openManager("Paris", "Oslo");
    assertEquals(3, list.getAdapter().getItemCount());
    assertEquals("Paris", name(1));
    assertEquals("Oslo", name(2));
    assertEquals(0, ((ViewGroup) manager.findViewById(R.id.da)).getChildCount());
  }

  /** Edit mode shows delete and move-to-top; both change the list and the store; edit mode ends. */
  @Test
  public void editModeMovesAndDeletesCities() {
    ActManager manager = openManager("Paris", "Oslo", "Rome");
    manager.findViewById(R.id.hh).performClick();
    idle();
    assertEquals(View.VISIBLE, row(2).findViewById(R.id.wl).getVisibility());
    row(3).findViewById(R.id.a19).performClick();
    idle();
    assertEquals("Rome", name(1));
    row(2).findViewById(R.id.wl).performClick();
    idle();
    assertEquals(3, list.getAdapter().getItemCount());
    assertFalse(AccountStore.getInstance().hasKey("k-Paris"));
    assertFalse(table.stream().anyMatch(p -> "k-Paris".equals(p.name)));
    manager.findViewById(R.id.d7).performClick();
    idle();
    assertEquals(View.INVISIBLE, row(1).findViewById(R.id.wl).getVisibility());
    assertFalse(manager.isFinishing());
  }

  /** A drag moves a row but not the locate row (the list's touch helper hands it to CallbackHolder); leaving saves the order. */
  @Test
  public void dragReordersAndLeavingSavesTheOrder() {
    ActManager manager = openManager("Paris", "Oslo");
    ItemTouchHelper helper = (ItemTouchHelper) list.getItemDecorationAt(0);
    ItemTouchHelper.Callback callback = ReflectionHelpers.getField(helper, "mCallback");
    assertTrue(callback.onMove(list, list.findViewHolderForAdapterPosition(2), list.findViewHolderForAdapterPosition(1)));
    // the locate row neither moves nor takes a city
    assertEquals(0, callback.getMovementFlags(list, list.findViewHolderForAdapterPosition(0)));
    assertFalse(callback.onMove(list, list.findViewHolderForAdapterPosition(1), list.findViewHolderForAdapterPosition(0)));
    manager.findViewById(R.id.d7).performClick();
    assertTrue(manager.isFinishing());
    assertTrue(events.stream().anyMatch(e -> e instanceof LeaveEvent));
    controller.pause();
    assertEquals("Oslo", table.get(1).address);
    assertEquals("Paris", table.get(2).address);
  }

  /** The add button opens the search for a result; an added city closes the manager. */
  @Test
  public void addingThroughSearchReturnsToTheMainScreen() {
    ActManager manager = openManager("Paris");
    manager.findViewById(R.id.xk).performClick();
    Intent search = shadowOf(manager).getNextStartedActivityForResult().intent;
    assertEquals(CitySearchAct.class.getName(), search.getComponent().getClassName());
    assertEquals(7000, search.getIntExtra(SearchActivity.EXTRA_TAB, 0));
    shadowOf(manager).receiveResult(search, Activity.RESULT_OK, null);
    assertTrue(manager.isFinishing());
  }

  /** "locate me" asks for the location permission, whose name is a hidden string: the request is refused there. */
  @Test
  public void locateMeStopsAtTheHiddenPermissionName() {
    openManager("Paris");
    row(0).findViewById(R.id.nm).performClick();
    Throwable stop = events.stream().filter(e -> e instanceof SubscriberExceptionEvent)
        .map(e -> ((SubscriberExceptionEvent) e).throwable).findFirst().get();
    assertTrue(String.valueOf(stop), stoppedIn(stop, "app.main.WeatherHomeActivity", "applyLocate"));
    assertTrue(stop.getMessage(), stop.getMessage().startsWith("Permission request"));
  }
}
