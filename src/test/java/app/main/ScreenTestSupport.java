package app.main;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.consent.ui.AppUtils;
import app.util2.DeviceInfo;
import display.DensityUtil;
import app.util2.PreferenceStore;

/** What WeatherApplication sets up before any screen opens (prefs and the app context). */
public final class ScreenTestSupport {
  public static void initApp() {
    Application app = RuntimeEnvironment.getApplication();
    AppUtils.appContext = app;
    DensityUtil.context = app;
    DeviceInfo.appContext = app;
    PreferenceStore.preferences = app.getSharedPreferences("test", Context.MODE_PRIVATE);
    PreferenceStore.editor = PreferenceStore.preferences.edit();
  }
}
