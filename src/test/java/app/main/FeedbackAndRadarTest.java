package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belvedex.max.R;
import com.belvedex.max.func.FeedBackAct;
import com.belvedex.max.func.WeatherRadarDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.config.UrlConfig;
import app.events3.EventTracker;
import app.events3.RemoteConfigManager;
import app.ui.ErrorWebViewClient;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import dispatch.ItemType;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FeedbackAndRadarTest {
  /**
   * Send feedback: the typed text is uploaded to the remote config's log server (its address is hidden: a
   * local server here), a thank-you toast shows, the screen closes.
   */
  @Test
  public void submittingFeedbackUploadsItThanksAndCloses() throws Exception {
    ScreenTestSupport.initApp();
    BlockingQueue<String> uploads = new LinkedBlockingQueue<>();
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      uploads.add(exchange.getRequestURI().getPath() + " "
          + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
      byte[] body = "{\"result\":200}".getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    RemoteConfigManager.getInstance().cachedSnapshot = new Gson().fromJson(
        "{\"logBaseUrl\":\"http://127.0.0.1:" + server.getAddress().getPort() + "/\"}", UrlConfig.class);
    try {
      FeedBackAct screen = Robolectric.buildActivity(FeedBackAct.class).setup().get();
      ((EditText) screen.findViewById(R.id.i8)).setText("the radar is late");
      screen.findViewById(R.id.i7).performClick();
      assertEquals(screen.getString(R.string.gu), ShadowToast.getTextOfLatestToast());
      assertTrue(screen.isFinishing());
      String upload = uploads.poll(10, TimeUnit.SECONDS);
      assertTrue(upload, upload.startsWith("/analytics/feedback/report ") && upload.contains("the radar is late"));
    } finally {
      RemoteConfigManager.getInstance().cachedSnapshot = null;
      ItemType.getDefault().client = null;
      server.stop(0);
    }
  }

  /**
   * Radar detail: the radar page named by the extra loads. The extra's key and the error's key are the same
   * hidden string, so the page's argument also reads as an error: it is toasted and no ad overlay is put up.
   */
  @Test
  public void radarPageLoadsTheGivenPage() {
    WeatherRadarDetail screen = openRadar();
    assertEquals("https://example.com/radar", shadowOf(radar).getLastLoadedUrl());
    TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tn);
    assertEquals("https://example.com/radar", toast.getText().toString());
    assertFalse(screen.loadingFragment.isAdded());
  }

  /** Radar detail: when the page fails to load, the web view client marks the error once and the screen toasts "no network". */
  @Test
  public void failedRadarPageShowsTheNetworkError() {
    WeatherRadarDetail screen = openRadar();
    ErrorWebViewClient client = (ErrorWebViewClient) shadowOf(radar).getWebViewClient();
    // a missing image on a loaded page is no page error
    client.onReceivedHttpError(radar, request(false), new WebResourceResponse("image/png", "utf-8", 404, "Not Found", null, null));
    assertFalse(client.hasError || client.finished);
    client.onReceivedHttpError(radar, request(true), new WebResourceResponse("text/html", "utf-8", 503, "Unavailable", null, null));
    assertTrue(client.hasError && client.finished);
    TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tn);
    assertEquals(screen.getString(R.string.nm), toast.getText().toString());

    // a client handed a loading view hides it when the page fails
    FrameLayout loading = new FrameLayout(screen);
    new ErrorWebViewClient(loading, () -> { }, EventTracker.getInstance())
        .onReceivedHttpError(radar, request(true), new WebResourceResponse("text/html", "utf-8", 503, "Unavailable", null, null));
    assertEquals(View.GONE, loading.getVisibility());
  }

  private WebView radar;

  private static WebResourceRequest request(boolean mainFrame) {
    return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
        new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> method.getName().equals("isForMainFrame") && mainFrame);
  }

  private WeatherRadarDetail openRadar() {
    ScreenTestSupport.initApp();
    Intent intent = new Intent().putExtra(AdSplashActivity.EXTRA_ARG, "https://example.com/radar");
    WeatherRadarDetail screen = Robolectric.buildActivity(WeatherRadarDetail.class, intent).setup().get();
    radar = (WebView) screen.getSupportFragmentManager().findFragmentById(R.id.in).getView();
    return screen;
  }
}
