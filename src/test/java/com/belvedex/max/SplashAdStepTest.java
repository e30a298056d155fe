package com.belvedex.max;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.airbnb.lottie.LottieCompositionFactory;
import com.belvedex.max.func.EntranceAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import app.ads2.AdManager;
import app.main.CityManagerTest;
import app.main.ElapsedTimeLogTask;
import app.main.SplashActivity;
import app.splashad.AdFragment;
import app.util2.PreferenceStore;
import app.consent.ConsentInfo;
import app.consent.ui.ConsentSdk;
import strings.StringDecoder;
import billing.BillingRepositoryFactory;

/**
 * The splash, after consent: StartLoadingWhenResume asks for the splash ad and puts up the welcome page; for a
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

  /** The loading animation's asset name is a hidden string: Lottie gets an empty animation under it. */
  @Before
  public void hiddenAnimation() {
    CityManagerTest.hiddenAnimations();
  }

  @After
  public void notPremium() throws Exception {
    setPremium(false);
    LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication());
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

  /** An agreed user's splash updates consent on the consent SDK's executor; no form is needed, so it goes on to the ad step. */
  @Test
  public void consentNeedsNoFormSoTheSplashGoesOnToTheAdStep() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PreferenceStore.preferences = app.getSharedPreferences("consent", Context.MODE_PRIVATE);
    PreferenceStore.editor = PreferenceStore.preferences.edit();
    PreferenceStore.putBoolean(StringDecoder.decode(""), true); // privacy agreed, so the splash asks for consent
    setPremium(true); // the premium "no ad": the app's ad init is not part of this test
    ConsentInfo consent = ConsentSdk.getInstance(app).getConsentInfo();
    CountDownLatch hold = new CountDownLatch(1); // holds the consent answer until the splash is resumed
    consent.loader.executor.execute(() -> { try { hold.await(); } catch (InterruptedException e) { } });
    Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
    assertSame(consent, splash.adRequest.consentInfo);
    assertTrue(consent.updating);
    // the splash's stored flags share the one hidden key with the strings its next step reads
    PreferenceStore.editor.clear().commit();

    hold.countDown();
    ((ExecutorService) consent.loader.executor).submit(() -> { }).get();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(consent.updating);
    assertTrue(splash.adRequested && splash.adFragment instanceof AdFragment);
  }
}
