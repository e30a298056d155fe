package com.belvedex.max;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.belvedex.max.func.EntranceAct;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.binding.MainDrawerBinding;
import app.dialog.ConsentDialogFragment;
import app.events3.AccountStore;
import app.events3.WidgetAndNotificationTest;
import app.main.DailyPromptObserver;
import app.main.MainActivity;
import app.util2.LocationHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import event.LocateAuthEvent;

/** The main screen with saved cities, locate, the exit dialog and the daily prompt. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class MainScreenFlowsTest {
  private final WidgetAndNotificationTest stores = new WidgetAndNotificationTest();
  private ActivityController<EntranceAct> controller;
  private RuntimeException stop;
  private int locateAsked;

  @Subscribe
  public void onLocateAuth(LocateAuthEvent event) {
    locateAsked++;
  }

  @Before
  public void setUp() {
    stores.setUp(); // prefs, app context, in-memory stores (the database name is hidden)
    display.DensityUtil.context = RuntimeEnvironment.getApplication();
    EventBus.getDefault().register(this);
  }

  @After
  public void tearDown() {
    EventBus.getDefault().unregister(this);
    stores.tearDown();
  }

  private MainActivity start() {
    controller = Robolectric.buildActivity(EntranceAct.class);
    try {
      controller.setup();
    } catch (RuntimeException e) {
      stop = e;
    }
    return controller.get();
  }

  private static model.Place city(String key, String name) {
    model.Place place = new model.Place();
    place.name = key;
    place.address = name;
    return place;
  }

  /** With saved cities: one page dot each, then the header and the pager stop where hidden prefs keys collide. */
  @Test
  public void savedCitiesStopWhereTheHiddenPrefsKeysCollide() {
    AccountStore.getInstance().addAccount(city("c1", "Lyon"), false, 0, true);
    AccountStore.getInstance().addAccount(city("c2", "Nice"), false, 0, true);
    // saving a city stores its count map under a hidden key; the header reads that string as the cached
    // weather (saved-city branch), then the temperature unit under the same key
    MainActivity activity = start();
    assertTrue(String.valueOf(stop), stop instanceof ClassCastException
        && StartJobsTest.stoppedIn(stop, "app.main.MainActivity", "applyMainCity"));
    // the pages: a dot for the located slot and each city, then the first-run flag is read under that key
    ClassCastException pagerStop = assertThrows(ClassCastException.class, () -> activity.showCityFragment(false, false));
    assertTrue(StartJobsTest.stoppedIn(pagerStop, "app.util3.PrefsStore", "isFirstRunMarked"));
    assertEquals(3, ((MainDrawerBinding) activity.binding).leftPanel.getChildCount());
    assertNull(activity.cityPagerFragment);
  }

  /** Locate: the drawer's city row asks for the permission; with it, LocationHelper asks for the hidden service. */
  @Test
  public void locateRowAsksForPermissionThenStopsAtTheHiddenLocationService() {
    MainActivity activity = start();
    ViewGroup row = ((MainDrawerBinding) activity.binding).navInclude.locateRow;
    row.performClick();
    assertEquals(1, locateAsked);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    // getSystemService(hidden name) is null: no location manager to ask
    NullPointerException locateStop = assertThrows(NullPointerException.class, row::performClick);
    assertTrue(StartJobsTest.stoppedIn(locateStop, "app.util2.LocationHelper", "requestLocation"));
    assertTrue(activity.locatingInProgress);
  }

  /** A late answer to an earlier locate reaches its own caller and leaves the newer request's listener registered. */
  @Test
  public void aLateAnswerToAnEarlierLocateLeavesTheNewerRequest() {
    List<Location> answers = new ArrayList<>();
    LocationHelper.LocationCallback callback = new LocationHelper.LocationCallback() {
      @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
      @Override public void onLocation(Location location) { answers.add(location); }
    };
    LocationHelper.SingleLocationListener earlier = new LocationHelper.SingleLocationListener(callback);
    // requestLocation stops at the hidden service name: the newer request's listener is set as it sets it
    LocationHelper.activeListener = new LocationHelper.SingleLocationListener(callback);
    Location fix = new Location("gps");
    earlier.onLocationChanged(fix);
    assertEquals(Arrays.asList(fix), answers);
    assertNotNull(LocationHelper.activeListener);
    LocationHelper.activeListener = null;
  }

  /** Exit: back shows the exit dialog; its confirm button leaves the main screen. */
  @Test
  public void backShowsTheExitDialogAndConfirmLeaves() {
    MainActivity activity = start();
    activity.onBackPressed();
    assertTrue(activity.exitDialog.isShowing());
    ViewGroup content = (ViewGroup) ((ViewGroup) activity.exitDialog.findViewById(android.R.id.content)).getChildAt(0);
    ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(1).performClick();
    assertFalse(activity.exitDialog.isShowing());
    assertTrue(activity.isFinishing());
  }

  /** With location off the daily prompt shows; its button asks for location, its close counts the day's shows. */
  @Test
  public void dailyPromptAsksForLocationAndCountsItsCloses() {
    MainActivity activity = start();
    controller.start().resume(); // past the stop in onCreate (hidden header colour), as far as the screen goes
    // nothing in the first commit constructs the observer: it is handed the value the LiveData would give
    new DailyPromptObserver(activity).onChanged(false);
    shadowOf(Looper.getMainLooper()).idle();
    DialogFragment prompt = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
    assertTrue(prompt instanceof ConsentDialogFragment && prompt.getDialog().isShowing());
    prompt.requireView().findViewById(R.id.a1r).performClick();
    assertEquals(1, locateAsked);
    prompt.requireView().findViewById(R.id.ll).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(prompt.getDialog());
    // the count and its day go under one hidden key: the day's time is what is left
    assertTrue(app.util2.PreferenceStore.preferences.getAll().get("") instanceof Long);
  }
}
