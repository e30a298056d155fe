package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.belvedex.max.R;
import com.belvedex.max.func.ConfigAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util3.PrefsStore;
import coroutine.runtime.CoroutinesKt;

/** Settings (J14-J23). The preference keys are hidden strings, so every choice lands under the same key. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingsActivityTest {
  private ConfigAct screen;

  @Before
  public void setUp() {
    ScreenTestSupport.initApp();
    screen = Robolectric.buildActivity(ConfigAct.class).setup().get();
  }

  private View click(int id) {
    View v = screen.findViewById(id);
    v.performClick();
    return v;
  }

  @Test
  public void temperatureUnitIsStoredAndRead() {
    assertTrue(click(R.id.a1d).isSelected());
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

  @Test
  public void closeFinishes() {
    click(R.id.d7);
    assertTrue(screen.isFinishing());
  }
}
