package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.belvedex.max.R;
import com.belvedex.max.SplashAdStepTest;
import com.belvedex.max.func.ActManager;
import com.belvedex.max.func.CitySearchAct;
import com.belvedex.max.func.EntranceAct;
import com.belvedex.max.func.WeatherDailyAct;
import com.belvedex.max.func.WeatherHourlyAct;
import com.belvedex.max.func.WeatherRadarDetail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrimex.online.amazing.conversion.platform.IronSourceLifecycleObserver;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ads.config.AdConfiguration;
import ads.config.EnumCountVector;
import ads.config.FrequencyCap;
import app.ads.AdDataSource;
import app.ads.AdListener2;
import app.ads.PlacementId;
import app.ads2.AdLoaderFactory;
import app.ads2.AdManager;
import app.ads2.InitTask;
import app.animation.LoadingDialogFragment;
import app.binding.BottomInfoBinding;
import app.binding.ForecastListBinding;
import app.binding.HomeContentBinding;
import app.config.UrlConfig;
import app.events3.RemoteConfigManager;
import app.log.AdEventLogger;
import app.ui3.SplashFragment;
import app.util2.PreferenceStore;
import app.weather.model.DayGroup;
import app.weather.model.WeatherGroup;
import reactive.operators.CreatedResult;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Placements: each screen's load goes from the app's ad start (InitTask) through the loader core to a
 * network stand-in, which answers "no fill"; the screen goes on without an ad.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdPlacementsTest {
  static final List<String> reports = new ArrayList<>();

  /**
   * WeatherApplication's ad start (InitTask) with one network and a remote config giving every placement (their ids
   * are hidden: "") one unit on it. The daily counts are switched off ("apl": false): their two keys have one hidden
   * name, so from the second load on the stored counts cannot be read (AdLoaderTest). The reporter is the app's
   * AdEventLogger; the test notes which events it was given.
   */
  static void startAds(PlacementId network) {
    AdConfiguration placement = new Gson().fromJson("{\"boundEnable\":{\"apl\":false},\"valueFlows\":[{"
        + "\"valueEntities\":[{\"platform\":\"" + network + "\",\"unitId\":\"u1\"}]}]}", AdConfiguration.class);
    AdEventLogger logger = new AdEventLogger();
    reports.clear();
    AdManager.Settings2 settings = new AdManager.Settings2();
    settings.provider = (AdListener2) Proxy.newProxyInstance(AdListener2.class.getClassLoader(),
        new Class<?>[] {AdListener2.class}, (proxy, method, args) -> {
          reports.add(method.getName());
          return method.invoke(logger, args);
        });
    settings.formats = EnumSet.of(network);
    settings.callbacks = config(placement);
    ScreenTestSupport.initApp();
    display.DensityUtil.context = RuntimeEnvironment.getApplication();
    new CreatedResult<>(new InitTask(AdManager.Holder.INSTANCE, settings, RuntimeEnvironment.getApplication()))
        .blockingGet();
  }

  /** The ads config that serves one placement under its (hidden) name, with no caps or daily limits. */
  public static AdDataSource config(AdConfiguration placement) {
    return new AdDataSource() {
      @Override public FrequencyCap getCurrentConfig() { return null; }
      @Override public Map<PlacementId, EnumCountVector> getSlots() { return Collections.emptyMap(); }
      @Override public void loadImage(String key, ImageView container) { }
      @Override public Map<PlacementId, AdLoaderFactory> getSlotStates() { return null; }
      @Override public boolean isReady() { return true; }
      @Override public Map<String, AdConfiguration> getLoaders() { return Collections.singletonMap("", placement); }
    };
  }

  private static ServerSocket api;

  /** The API's base URL is a hidden string: the remote config's cached copy gives this test's local server instead. */
  static void localApi() {
    try {
      if (api == null) api = new ServerSocket(0);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    RemoteConfigManager.getInstance().cachedSnapshot = new Gson().fromJson(
        "{\"apiBaseUrl\":\"http://127.0.0.1:" + api.getLocalPort() + "/\"}", UrlConfig.class);
  }

  /** The core's LoadListener reported a load started on the network and its failure (the stand-in's no fill). */
  static boolean networkAnsweredNoFill() {
    return reports.contains("onAdClick") && reports.contains("onAdEvent");
  }

  /**
   * What Lottie calls when a loading overlay's animation ends. Its asset name is hidden (the tests give that name an
   * empty animation, CityManagerTest.hiddenAnimations); under Robolectric the overlay's drawable is never made
   * visible, so Lottie does not play it.
   */
  static void endLoadingAnimation(LoadingDialogFragment overlay) {
    overlay.onAnimationEnd(null);
    idle();
  }

  static void idle() {
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
  }

  @After
  public void forget() {
    AdManager.Holder.INSTANCE.initialized = false;
    AdManager.Holder.INSTANCE.loader = null;
    AdManager.Holder.INSTANCE.listener = null;
    EventBus.getDefault().removeAllStickyEvents();
    CityManagerTest.forget();
  }

  /** A non-premium start asks for the app-open ad (the default remote config); without one the splash goes on. */
  @Test
  public void splashWithoutAnAppOpenAdGoesOnToTheMainScreen() {
    startAds(PlacementId.ADMOB_PRIMARY);
    CityManagerTest.hiddenAnimations();
    SplashAdStepTest.Splash splash = Robolectric.buildActivity(SplashAdStepTest.Splash.class).setup().get();
    PreferenceStore.editor.clear().commit(); // hidden pref keys collide (see SplashAdStepTest)

    new ElapsedTimeLogTask(splash, System.currentTimeMillis()).run();
    idle();
    assertTrue(networkAnsweredNoFill());
    assertNull(splash.controller);
    endLoadingAnimation(splash.loadingFragment);

    assertEquals(EntranceAct.class.getName(),
        shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
  }

  /**
   * After the location permission is granted the main screen asks for an interstitial; with no fill the locate
   * flow goes on without an ad when its 2 s buffer ends (the loading overlay goes). The screen's onCreate stops at its
   * hidden header colour (MainScreenTest); the test takes it on through start and resume as the system would.
   */
  @Test
  public void mainScreenLocateWithoutAnInterstitialGoesOnWithoutAnAd() {
    startAds(PlacementId.ADMOB_PRIMARY);
    CityManagerTest.hiddenAnimations();
    localApi(); // locating asks the weather API at once
    ActivityController<EntranceAct> controller = Robolectric.buildActivity(EntranceAct.class);
    try {
      controller.setup();
    } catch (RuntimeException stopsAtTheHiddenHeaderColour) {
    }
    controller.start().resume().visible();
    MainActivity main = controller.get();
    main.onRequestPermissionsResult(1200, new String[] {""}, new int[] {PackageManager.PERMISSION_GRANTED});
    idle();

    assertTrue(networkAnsweredNoFill());
    assertNull(main.pendingAd);
    assertEquals(9002, main.stateCode);
    assertFalse(main.loadingFragment.isAdded());
  }

  /** "locate" in the city manager asks for an interstitial; without one the loading overlay goes and it locates. */
  @Test
  public void cityManagerLocateWithoutAnInterstitialGoesOnToLocate() {
    CityManagerTest.saveCities();
    startAds(PlacementId.ADMOB_PRIMARY);
    CityManagerTest.hiddenAnimations();
    ActManager manager = CityManagerTest.open(ActManager.class, null);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(""); // the permission's name is hidden
    ((BottomInfoBinding) ((SplashFragment) manager.emptyFragment).binding).titleText.performClick();
    idle();

    assertTrue(networkAnsweredNoFill());
    assertNull(manager.permissionHelper);
    assertFalse(manager.weatherFragment.isAdded());
    assertTrue(manager.permissionRequested);
  }

  /** Adding a city from the manager's search asks for an interstitial; without one the search closes. */
  @Test
  public void searchAddWithoutAnInterstitialClosesWithTheCity() {
    CityManagerTest.saveCities();
    startAds(PlacementId.ADMOB_PRIMARY);
    CityManagerTest.hiddenAnimations();
    localApi();
    Intent fromManager = new Intent().putExtra(SearchActivity.EXTRA_TAB, 7000);
    CitySearchAct search = CityManagerTest.open(CitySearchAct.class, fromManager);
    new ListLoadObserver(search).onSuccess(new Gson().fromJson(
        "[{\"key\":\"k-Lyon\",\"name\":\"Lyon\",\"region\":{\"name\":\"FR\"}}]",
        new TypeToken<List<place.Place>>() {}.getType()), 200);
    idle();
    View row = ((RecyclerView) search.findViewById(R.id.ep)).findViewHolderForAdapterPosition(0).itemView;
    assertThrows(NullPointerException.class, row::performClick); // the input-method service's name is hidden
    idle();

    assertTrue(networkAnsweredNoFill());
    assertFalse(search.isFinishing());
    endLoadingAnimation(search.panelFragment);
    assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
    assertTrue(search.isFinishing());
  }

  /** The radar screen (no page given) asks for an interstitial; without one its loading overlay goes. */
  @Test
  public void radarWithoutAnInterstitialRemovesItsLoadingOverlay() {
    startAds(PlacementId.ADMOB_PRIMARY);
    CityManagerTest.hiddenAnimations();
    WeatherRadarDetail radar = Robolectric.buildActivity(WeatherRadarDetail.class, new Intent()).setup().get();
    idle();
    assertTrue(networkAnsweredNoFill());
    assertNull(radar.interstitialAd);
    endLoadingAnimation(radar.loadingFragment);

    assertFalse(radar.loadingFragment.isAdded());
  }

  /** The daily forecast's banner and native slots ask AdMob; with no fill both stay empty. */
  @Test
  public void forecastBannerAndNativeSlotsStayEmpty() {
    startAds(PlacementId.ADMOB_PRIMARY);
    EventBus.getDefault().postSticky(new DayGroup("k", "k", true, Collections.emptyList()));
    WeatherDailyAct daily = Robolectric.buildActivity(WeatherDailyAct.class).create().get();
    idle();

    assertTrue(networkAnsweredNoFill());
    HomeContentBinding binding = (HomeContentBinding) daily.binding;
    assertEquals(0, binding.contentFrame.getChildCount());
    assertEquals(0, binding.forecastCard.getChildCount());
  }

  /** Whether an IronSourceLifecycleObserver is among the screen's lifecycle observers. */
  static boolean ironSourceObserves(LifecycleOwner screen) throws IllegalAccessException {
    for (Field field : LifecycleRegistry.class.getDeclaredFields()) {
      if (Iterable.class.isAssignableFrom(field.getType())) {
        field.setAccessible(true);
        for (Object entry : (Iterable<?>) field.get(screen.getLifecycle())) {
          if (((Map.Entry<?, ?>) entry).getKey() instanceof IronSourceLifecycleObserver) return true;
        }
      }
    }
    return false;
  }

  /** The hourly banner asks IronSource, which follows the screen's pause/resume until it is destroyed. */
  @Test
  public void ironSourceBannerFollowsTheScreenUntilItIsDestroyed() throws IllegalAccessException {
    startAds(PlacementId.IRON_SOURCE);
    EventBus.getDefault().postSticky(new WeatherGroup(true, "City", "k", new ArrayList<>()));
    ActivityController<WeatherHourlyAct> controller = Robolectric.buildActivity(WeatherHourlyAct.class).create();
    WeatherHourlyAct hourly = controller.get();
    idle();

    assertTrue(networkAnsweredNoFill());
    assertEquals(0, ((ForecastListBinding) hourly.binding).container.getChildCount());
    assertTrue(ironSourceObserves(hourly));
    controller.start().resume().pause().destroy();
    assertFalse(ironSourceObserves(hourly));
  }
}
