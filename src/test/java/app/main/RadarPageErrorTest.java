package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvedex.max.R;
import com.belvedex.max.func.WeatherRadarDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.ui.ErrorWebViewClient;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RadarPageErrorTest {
  /** Radar detail (J47): when the page fails to load, the web view client marks the error once and the screen toasts "no network". */
  @Test
  public void failedRadarPageShowsTheNetworkError() {
    ScreenTestSupport.initApp();
    Intent intent = new Intent().putExtra(AdSplashActivity.EXTRA_ARG, "https://example.com/radar");
    WeatherRadarDetail screen = Robolectric.buildActivity(WeatherRadarDetail.class, intent).setup().get();
    WebView radar = (WebView) screen.getSupportFragmentManager().findFragmentById(R.id.in).getView();
    ErrorWebViewClient client = (ErrorWebViewClient) shadowOf(radar).getWebViewClient();

    client.onReceivedHttpError(radar, null, new WebResourceResponse("text/html", "utf-8", 503, "Unavailable", null, null));

    assertTrue(client.hasError && client.finished);
    TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tn);
    assertEquals(screen.getString(R.string.nm), toast.getText().toString());
  }
}
