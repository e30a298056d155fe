/*
 * Immutable pair of status code and body text; body is null when no stream was read.
 */
package app.http;

/**
 * HTTP响应数据类
 */
public class HttpResponse {
    public final int statusCode;
    public final String body;

    public HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

}
