package com.belvedex.max;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.belvedex.max.func.EntranceAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import app.ads2.AdManager;
import app.main.ElapsedTimeLogTask;
import app.main.SplashActivity;
import app.splashad.AdFragment;
import app.util2.PreferenceStore;
import billing.BillingRepositoryFactory;

/**
 * J2 (splash), after consent: StartLoadingWhenResume asks for the splash ad and puts up the welcome page; for a
 * premium user the "no ad" comes at once, so when the welcome page ends the splash goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SplashAdStepTest {
  /** The splash without its remote-config start (that stops at the hidden-key collision, see StartJobsTest). */
  public static class Splash extends SplashActivity {
    @Override
    public void initAppState() {
      adState = AdManager.Holder.INSTANCE;
      handleIntent(getIntent());
    }
  }

  @After
  public void notPremium() throws Exception {
    setPremium(false);
  }

  private static void setPremium(boolean premium) throws Exception {
    Field field = BillingRepositoryFactory.getInstance().getClass().getDeclaredField("premium");
    field.setAccessible(true);
    field.setBoolean(BillingRepositoryFactory.getInstance(), premium);
  }

  @Test
  public void premiumUserPassesTheWelcomePageToTheMainScreen() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PreferenceStore.preferences = app.getSharedPreferences("splash", Context.MODE_PRIVATE);
    PreferenceStore.editor = PreferenceStore.preferences.edit();
    setPremium(true);
    Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
    // all hidden pref keys are one name: the flag the splash just stored would be read as the channel mark
    PreferenceStore.editor.clear().commit();

    new ElapsedTimeLogTask(splash, System.currentTimeMillis()).run();
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(splash.adFragment instanceof AdFragment);
    assertTrue(splash.adRequested && splash.adPresented);
    assertEquals(EntranceAct.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    assertTrue(splash.isFinishing());
  }
}
