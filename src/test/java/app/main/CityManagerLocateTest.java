package app.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.ads2.AdManager;
import app.binding.BottomInfoBinding;
import app.events3.CoroutineUtils;
import app.events3.WidgetAndNotificationTest;
import app.log.AdEventLogger;
import app.ui3.SplashFragment;
import ads.loader2.AdLoader;
import com.belvedex.max.func.ActManager;
import java.util.HashMap;
import java.util.concurrent.FutureTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The city manager (opened from the main screen's drawer) is where CoroutineUtils runs, with
 * its app.di constants w00, l90, k90; neither the start nor the main screen itself reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CityManagerLocateTest {
  /** With location allowed, the empty city page's locate tap passes CoroutineUtils' check and starts locating. */
  @Test
  public void locateTapOnTheEmptyCityPageStartsLocating() {
    WidgetAndNotificationTest stores = new WidgetAndNotificationTest();
    stores.setUp(); // in-memory stores for the hidden database, no saved city
    try {
      if (AdManager.Holder.INSTANCE.loader == null) { // set by the start's ad init
        AdManager.Holder.INSTANCE.loader = new AdLoader(RuntimeEnvironment.getApplication(), new HashMap<>(), null, new AdEventLogger());
      }
      WeatherHomeActivity screen = Robolectric.buildActivity(ActManager.class).setup().get();
      assertTrue(screen.emptyFragment instanceof SplashFragment);
      // the location permission's name is hidden (""): allow that name
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
      ((BottomInfoBinding) ((SplashFragment) screen.emptyFragment).binding).titleText.performClick();
      // the locate progress is up (its animation asset's name is hidden, so the test does not draw it)
      assertNotNull(screen.weatherFragment);
    } finally {
      stores.tearDown();
    }
  }

  /** CoroutineUtils' main-thread check holds on the main thread only. */
  @Test
  public void mainThreadCheckComparesTheCurrentThread() throws Exception {
    assertTrue(CoroutineUtils.isMainThread());
    FutureTask<Boolean> background = new FutureTask<>(CoroutineUtils::isMainThread);
    new Thread(background).start();
    assertFalse(background.get());
  }
}
