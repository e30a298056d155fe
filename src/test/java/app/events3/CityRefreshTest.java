package app.events3;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.config.UrlConfig;
import app.consent.ui.AppUtils;
import app.util2.PreferenceStore;
import com.google.gson.Gson;

import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.security.NoSuchAlgorithmException;

import manager.CityRefresher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// A city's refresh (CityRefresher -> WeatherRepository -> ResourceCache) with the API base URL set to this machine.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CityRefreshTest {
  @Test
  public void refreshStopsAtTheHiddenSigningDigest() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    AppUtils.appContext = app;
    PreferenceStore.preferences = app.getSharedPreferences("refresh", Context.MODE_PRIVATE);
    PreferenceStore.editor = PreferenceStore.preferences.edit();
    try (ServerSocket server = new ServerSocket(0)) {
      RemoteConfigManager.getInstance().cachedSnapshot = new Gson().fromJson(
          "{\"apiBaseUrl\":\"http://127.0.0.1:" + server.getLocalPort() + "/\"}", UrlConfig.class);
      RetrofitProvider.instance = null;
      // the weather request is signed with a digest whose name is hidden: it stops before it is sent
      RuntimeException stop = assertThrows(RuntimeException.class,
          () -> CityRefresher.getInstance().refresh("city-1", "Lyon"));
      assertTrue(String.valueOf(stop), stop.getCause() instanceof NoSuchAlgorithmException);
      server.setSoTimeout(200);
      assertThrows(SocketTimeoutException.class, server::accept);
    } finally {
      RetrofitProvider.instance = null;
      RemoteConfigManager.getInstance().cachedSnapshot = null;
    }
  }
}
