package app.http;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class HttpRequestTest {
  @Test
  public void queryIsAppendedOnlyWhenThereAreParameters() {
    HttpRequest request = new HttpRequest("https://example.com/settings", Collections.emptyMap());
    assertEquals("https://example.com/settings", request.buildUrl(request.url, request.params));
    Map<String, String> params = new LinkedHashMap<>();
    params.put("a", "1");
    params.put("b", null);
    assertEquals("https://example.com/settings?a=1&b=", request.buildUrl(request.url, params));
  }
}
