package app.events3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.api.WeatherApi;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import network.ErrorResponseInterceptor;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

// WeatherApi through the envelope interceptor against a server on this machine. (RetrofitProvider adds the
// signing interceptor in front; that one stops at the hidden digest name.)
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WeatherApiEnvelopeTest {
  private HttpServer server;
  private final List<String> seen = new ArrayList<>();
  private String answer;

  @Before
  public void startServer() throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      seen.add(exchange.getRequestURI().toString());
      byte[] body = answer.getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  private WeatherApi api() {
    OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ErrorResponseInterceptor()).build();
    return new Retrofit.Builder().baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
        .addConverterFactory(GsonConverterFactory.create(new Gson())).client(client).build()
        .create(WeatherApi.class);
  }

  @Test
  public void failedEnvelopeBecomesIOExceptionWithServerMessage() {
    answer = "{\"code\":401,\"message\":\"bad sign\"}";
    IOException e = assertThrows(IOException.class, () -> api().searchCities("en-US", "Par").execute());
    assertEquals("bad sign", e.getMessage());
    assertEquals("/gd/pos/lookfor?dia=en-US&cru=Par", seen.get(0));
  }

  @Test
  public void successfulEnvelopeStopsAtTheHiddenCipher() {
    answer = "{\"code\":200,\"message\":\"ok\",\"data\":\"AAAA\"}";
    // the payload is decrypted with the hidden cipher name: no plain answer reaches Gson
    assertThrows(IOException.class, () -> api().popularCities("en-US", "50").execute());
    assertTrue(seen.get(0).startsWith("/gd/pos/pop?"));
  }

  @Test
  public void successfulEnvelopeWithoutDataGivesNoBody() throws IOException {
    answer = "{\"code\":200,\"message\":\"ok\"}";
    retrofit2.Response<?> response = api().getCurrentStorms().execute();
    assertTrue(response.isSuccessful());
    assertNull(response.body());
  }
}
