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
    // keys and values are encoded: a space, '&', '=' or a non-ASCII letter stays inside its parameter
    params.put("display name", "Tom & Jerry=1 é");
    assertEquals("https://example.com/settings?a=1&b=&display%20name=Tom%20%26%20Jerry%3D1%20%C3%A9",
        request.buildUrl(request.url, params));
  }
}
