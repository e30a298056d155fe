/*
 * Performs one blocking HTTPS GET. execute appends params as an encoded query, opens a connection
 * with 10-second timeouts, and sends the headers map. It reads the whole body as UTF-8 into an
 * HttpResponse together with the status code. The stream and connection are closed in finally,
 * whether reading succeeds or throws.
 */
package app.http;

import android.net.Uri;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * HTTP GET 请求
 */
public class HttpRequest {
    public final String url;
    /**
     * params must be non-null because buildUrl iterates it; headers starts empty, and whatever it
     * holds when execute runs is sent.
     */
    public final Map<String, String> params;
    public final Map<String, String> headers;

    public HttpRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap<>();
    }

    public HttpResponse execute() throws IOException {
        String urlWithParams = buildUrl(url, params);
        Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
        HttpsURLConnection conn = null;
        InputStream is = null;
        try {
            // The URL must use https: an http URL yields a plain HttpURLConnection, and this cast
            // throws ClassCastException.
            conn = (HttpsURLConnection) new URL(urlWithParams).openConnection();
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(10000);
            conn.setRequestMethod("GET");
            for (Map.Entry<String, String> header : headers.entrySet()) {
                conn.addRequestProperty(header.getKey(), header.getValue());
            }
            conn.connect();
            int responseCode = conn.getResponseCode();
            is = conn.getInputStream();
            String body = null;
            if (is != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder sb = new StringBuilder();
                int n;
                while ((n = reader.read(buffer)) != -1) {
                    sb.append(buffer, 0, n);
                }
                body = sb.toString();
            }
            return new HttpResponse(responseCode, body);
        } finally {
            if (is != null) is.close();
            if (conn != null) conn.disconnect();
        }
    }

    public final String buildUrl(String baseUrl, Map<String, String> params) {
        StringBuilder queryBuilder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        if (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            queryBuilder.append(Uri.encode(entry.getKey()))
                       .append("=")
                       .append(entry.getValue() != null ? Uri.encode(entry.getValue()) : "");
            while (iterator.hasNext()) {
                entry = iterator.next();
                queryBuilder.append("&")
                           .append(Uri.encode(entry.getKey()))
                           .append("=")
                           .append(entry.getValue() != null ? Uri.encode(entry.getValue()) : "");
            }
        }
        
        String query = queryBuilder.toString();
        if (query.isEmpty()) {
            return baseUrl;
        }
        if (baseUrl.contains("?")) {
            return baseUrl + (baseUrl.endsWith("&") ? query : "&" + query);
        }
        return baseUrl + "?" + query;
    }

}
