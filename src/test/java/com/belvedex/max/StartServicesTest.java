package com.belvedex.max;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;
import app.ads.PlacementId;
import app.ads2.AdManager;
import app.ads2.InitTask;
import app.events3.EventTracker;
import app.events3.InstallReferrerListener;
import app.events3.PopupManager;
import app.events3.RemoteConfigManager;
import app.util2.PreferenceStore;
import asyncimpl.SourceResult;
import asyncwait.WaitingObserver;
import com.google.android.gms.tasks.Tasks;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import configdata.ConfigValues;
import java.util.EnumSet;
import java.util.function.BooleanSupplier;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import referrer.ReferrerConnection;
import remoteconfig.ConfigCallback;
import strings.StringDecoder;

/** Start jobs J1b-J1d, each joined as WeatherApplication.onCreate joins it (onCreate itself stops earlier). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartServicesTest {
  Application app;
  ConfigValues defaults;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    PreferenceStore.preferences = app.getSharedPreferences("services", Context.MODE_PRIVATE);
    PreferenceStore.editor = PreferenceStore.preferences.edit();
  }

  @After
  public void tearDown() {
    if (defaults != null) {
      RemoteConfigManager.getInstance().configClient.defaultsCache.put(defaults);
      PopupManager.instance = null;
    }
  }

  public static void idleUntil(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }

  /** J1b: the Play Store's referrer service answers; the referrer is kept under its (hidden) key. */
  @Test
  public void installReferrerIsStored() throws Exception {
    String store = "com.android.vending";
    ComponentName service = new ComponentName(store, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
    PackageInfo play = new PackageInfo();
    play.packageName = store;
    play.versionCode = 80837300;
    ServiceInfo info = new ServiceInfo();
    info.packageName = store;
    info.name = service.getClassName();
    play.services = new ServiceInfo[] {info};
    shadowOf(app.getPackageManager()).installPackage(play);
    shadowOf(app).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
      @Override
      public Bundle c(Bundle request) {
        Bundle answer = new Bundle();
        answer.putString("install_referrer", "utm_source=test");
        return answer;
      }
    });

    ReferrerConnection connection = new ReferrerConnection(app);
    connection.connect(new InstallReferrerListener(EventTracker.getInstance(), connection));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(connection.isReady());
    assertEquals("utm_source=test", PreferenceStore.getString(StringDecoder.decode("")));
  }

  /**
   * J1c: the config manager reads its defaults, and a fetch ends in onComplete, which hands the forecast
   * settings kept under the (hidden) result key to PopupManager.
   */
  @Test
  public void fetchedForecastSettingsReachPopupManager() throws Exception {
    RemoteConfigManager manager = serveForecastSettings("{\"cacheDays\":5}");
    assertNotNull(defaults);
    manager.fetchAndActivate(StringDecoder.decode(""));
    idleUntil(() -> PopupManager.getInstance().config != null);
    assertEquals(5, PopupManager.getInstance().config.getCacheDays());
  }

  /** A malformed stored value is skipped by the cached-settings read and by onComplete: nothing is handed on. */
  @Test
  public void malformedFetchedSettingsAreSkipped() throws Exception {
    serveForecastSettings("{").onComplete(Tasks.forResult(true));
    assertNull(PopupManager.getInstance().config);
  }

  /** Serves value under the (hidden) forecast-settings key, none handed on yet; tearDown puts the defaults back. */
  private RemoteConfigManager serveForecastSettings(String value) throws Exception {
    RemoteConfigManager manager = RemoteConfigManager.getInstance();
    defaults = manager.configClient.defaultsCache.values;
    PopupManager.instance = null;
    JSONObject served = new JSONObject().put(RemoteConfigManager.lastResultKey, value);
    manager.configClient.defaultsCache.put(new ConfigValues(served, ConfigValues.DEFAULT_TIME, new JSONArray(), null));
    return manager;
  }

  /** J1d: ad init with the start's four networks completes before the caller waits, so onCreate never blocks. */
  @Test
  public void adInitCompletesWithoutBlocking() {
    // a fresh manager, as in a new process (AdManager.Holder.INSTANCE is shared by the other tests)
    AdManager manager = ReflectionHelpers.callConstructor(AdManager.class);
    AdManager.Settings2 options = new AdManager.Settings2();
    options.callbacks = RemoteConfigManager.getInstance().settings;
    options.formats = EnumSet.of(PlacementId.ADMOB_PRIMARY, PlacementId.ADMOB_SECONDARY, PlacementId.AD_SDK, PlacementId.IRON_SOURCE);
    options.provider = new ConfigCallback(app);
    WaitingObserver<Object> waiting = new WaitingObserver<>();
    new SourceResult<>(new InitTask(manager, options, app)).observe(waiting);

    assertEquals(0L, waiting.getCount());
    assertNull(waiting.error);
    assertEquals(Boolean.TRUE, waiting.value);
    assertTrue(manager.initialized);
    assertEquals(options.formats, manager.adLoaders.keySet());
    assertSame(manager.adLoaders.get(PlacementId.ADMOB_PRIMARY), manager.adLoaders.get(PlacementId.ADMOB_SECONDARY));
    assertSame(options.provider, manager.listener);
  }
}
