package com.belvedex.max;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.fail;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.belvedex.max.func.AboutAct;
import com.belvedex.max.func.ActManager;
import com.belvedex.max.func.CitySearchAct;
import com.belvedex.max.func.ConfigAct;
import com.belvedex.max.func.EntranceAct;
import com.belvedex.max.func.SubAct;
import com.belvedex.max.func.WidgetPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.binding.MainDrawerBinding;
import app.main.MainActivity;
import app.main.ScreenTestSupport;

/**
 * The main screen. With no saved city it sets up the no-city header, then stops where the header tint
 * (a hidden colour string) is parsed; the drawer and the permission request are driven on the created screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class MainScreenTest {
  private Throwable stop;

  MainActivity start() {
    ScreenTestSupport.initApp();
    ActivityController<EntranceAct> controller = Robolectric.buildActivity(EntranceAct.class);
    try {
      controller.setup();
    } catch (RuntimeException e) {
      stop = e;
    }
    return controller.get();
  }

  /** Without a saved city the no-city header is set up (then the hidden tint colour stops it). */
  @Test
  public void withoutASavedCityShowsTheNoCityHeader() {
    MainActivity activity = start();
    MainDrawerBinding views = (MainDrawerBinding) activity.binding;
    assertEquals(activity.getString(R.string.nl), views.navInclude.title.getText().toString());
    assertEquals(activity.getString(R.string.n2), views.navInclude.highLabel.getText().toString());
    if (stop != null) {
      assertTrue(String.valueOf(stop), StartJobsTest.stoppedIn(stop, "app.main.MainActivity", "setHeaderTint"));
    }
  }

  /** Each drawer row opens the screen it names (the rating row: MainScreenJoinsTest). */
  @Test
  public void drawerItemsOpenTheirScreens() {
    MainActivity activity = start();
    int[] ids = {R.id.o, R.id.fd, R.id.nv, R.id.a4k, R.id.ky};
    Class<?>[] screens = {AboutAct.class, ConfigAct.class, ActManager.class, WidgetPage.class, CitySearchAct.class};
    for (int i = 0; i < ids.length; i++) {
      View row = new View(activity);
      row.setId(ids[i]);
      activity.onClick(row);
      assertEquals(screens[i].getName(),
          shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
    ((MainDrawerBinding) activity.binding).navInclude.promoView.performClick();
    assertEquals(SubAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    // a tap on the reward icon first asks whether the network is up: the connectivity service's name is hidden
    View reward = activity.findViewById(R.id.l2);
    Throwable e = assertThrows(IllegalStateException.class, reward::performClick).getCause();
    assertTrue(e.getCause().getMessage().contains("ConnectivityManager"));
  }

  /** On Android 13+ the notification permission is requested (its name is a hidden string). */
  @Test
  public void asksForTheNotificationPermissionOn13() {
    MainActivity activity = start();
    // the hidden name is empty here, so the system refuses the request it is handed
    try {
      activity.onLocatePermissionClick();
      fail("no permission request");
    } catch (IllegalArgumentException e) {
      assertTrue(e.getMessage(), e.getMessage().startsWith("Permission request"));
    }
  }
}
