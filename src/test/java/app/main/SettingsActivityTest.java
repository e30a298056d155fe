package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.view.View;
import android.widget.TextView;

import com.belvedex.max.R;
import com.belvedex.max.func.ConfigAct;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.events3.PopupManager;
import app.events3.WeatherNotifier;
import app.util2.PreferenceStore;
import app.util3.PrefsStore;
import coroutine.runtime.CoroutinesKt;
import forecast.ForecastConfig;
import strings.StringDecoder;

/** Settings. The preference keys are hidden strings, so every choice lands under the same key. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingsActivityTest {
  private ConfigAct screen;

  @Before
  public void setUp() {
    ScreenTestSupport.initApp();
    // the notification manager's service name is hidden too: the test hands it over
    WeatherNotifier.getInstance().manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    screen = Robolectric.buildActivity(ConfigAct.class).setup().get();
  }

  @After
  public void tearDown() {
    WeatherNotifier.instance = null;
    PopupManager.instance = null;
  }

  private View click(int id) {
    View v = screen.findViewById(id);
    v.performClick();
    return v;
  }

  /** Stopped by the shared key: the prefs read in {@code reader} (reached through {@code via}) finds another type. */
  private static void assertStopsAt(ClassCastException e, String reader, String via) {
    StackTraceElement[] at = e.getStackTrace();
    assertEquals("android.app.SharedPreferencesImpl", at[0].getClassName());
    assertEquals(reader, at[2].getClassName() + "." + at[2].getMethodName());
    assertTrue(Arrays.stream(at).anyMatch(f -> via.equals(f.getClassName() + "." + f.getMethodName())));
  }

  /** Like the first choice, the second refreshes the notification and widgets, which stop at the shared key. */
  @Test
  public void temperatureUnitIsStoredAndRead() {
    ClassCastException e = assertThrows(ClassCastException.class, () -> click(R.id.a1d));
    assertStopsAt(e, "app.util3.PrefsStore.getUserInfo", "app.main.SettingsActivity.saveAndSync");
    assertTrue(screen.findViewById(R.id.a1d).isSelected());
    assertEquals(1, CoroutinesKt.resultState());
    assertFalse(screen.findViewById(R.id.a1c).isSelected());
  }

  @Test
  public void pressureUnitIsStoredAndRead() {
    assertTrue(click(R.id.w2).isSelected());
    assertEquals(2, CoroutinesKt.initialState());
  }

  @Test
  public void clockIsStoredAndRead() {
    assertTrue(click(R.id.a10).isSelected());
    assertEquals(0, CoroutinesKt.queryState());
  }

  @Test
  public void precipitationUnitIsStoredAndRead() {
    assertTrue(click(R.id.w5).isSelected());
    assertEquals(0, CoroutinesKt.currentMode());
  }

  /** The notification refresh reads the style from the same key (1, not 9000: detailed), then the city as a string. */
  @Test
  public void windSpeedUnitIsStoredThenTheNotificationRefreshStops() {
    ClassCastException e = assertThrows(ClassCastException.class, () -> click(R.id.a4d));
    assertTrue(screen.findViewById(R.id.a4d).isSelected());
    assertEquals(1, CoroutinesKt.currentFlag()); // AppUtils.convertSpeed and describeResult() read it
    assertStopsAt(e, "app.util3.PrefsStore.getUserInfo", "app.events3.WeatherNotifier.postDetailedNotification");
  }

  @Test
  public void distanceUnitIsStoredThenTheRefreshStops() {
    ClassCastException e = assertThrows(ClassCastException.class, () -> click(R.id.ha));
    assertTrue(screen.findViewById(R.id.ha).isSelected());
    assertEquals(1, CoroutinesKt.getDistanceUnit()); // AppUtils.convertDistance reads it
    assertStopsAt(e, "app.util3.PrefsStore.getUserInfo", "app.main.SettingsActivity.saveAndSync");
  }

  @Test
  public void notificationStyleIsStoredAndPicksTheNotificationBuilt() {
    ClassCastException e = assertThrows(ClassCastException.class, () -> click(R.id.lp));
    assertEquals(9001, PrefsStore.getTimeoutMs());
    assertStopsAt(e, "app.util3.PrefsStore.getUserInfo", "app.events3.WeatherNotifier.buildDetailedViews");
    e = assertThrows(ClassCastException.class, () -> click(R.id.lo));
    assertEquals(9000, PrefsStore.getTimeoutMs()); // showNotification reads it and builds the simple one
    assertStopsAt(e, "app.util3.PrefsStore.getUserInfo", "app.events3.WeatherNotifier.buildSimpleViews");
  }

  @Test
  public void notificationSwitchOffNamesTheSnoozeDaysThenStops() {
    PopupManager.getInstance().updateConfig(new Gson().fromJson("{\"cacheDays\":5}", ForecastConfig.class));
    assertTrue(screen.findViewById(R.id.lq).isSelected());
    ClassCastException e = assertThrows(ClassCastException.class, () -> click(R.id.zj));
    TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tn);
    assertEquals(screen.getString(R.string.fh, 5), toast.getText().toString());
    // "off" and the snooze start share the key: the start (a long) is what stays, and the switch reads a boolean
    assertTrue(PreferenceStore.preferences.getAll().get(StringDecoder.decode("")) instanceof Long);
    assertStopsAt(e, "app.util3.PrefsStore.isExpired", "app.main.SettingsActivity.updateNotificationSwitch");
  }

  /** The cards, widgets and notification read the date pattern through describeEnabled() from this key. */
  @Test
  public void dateFormatIsStoredButTheScreenStopsReadingItBack() {
    assertTrue(click(R.id.h_).isSelected());
    assertFalse(screen.findViewById(R.id.hb).isSelected());
    assertEquals(1, PreferenceStore.getInt(StringDecoder.decode(""), 0));
    ClassCastException e = assertThrows(ClassCastException.class,
        () -> Robolectric.buildActivity(ConfigAct.class).setup());
    assertStopsAt(e, "app.util3.PrefsStore.isExpired", "app.main.SettingsActivity.initViews");
  }

  @Test
  public void closeFinishes() {
    click(R.id.d7);
    assertTrue(screen.isFinishing());
  }
}
