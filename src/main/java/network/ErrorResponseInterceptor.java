/*
 * Post-processes each HTTP response body for the client: it reads the whole body as text, then
 * either passes that text through or parses it as an ApiResponse envelope, rejects unsuccessful
 * envelopes and replaces the body with the decrypted data field. A request header, read before the
 * call proceeds, decides which path runs. Reading the body consumes and closes its source, so each
 * path that keeps the response rebuilds it with a fresh body holding the text. Failures while
 * parsing or decrypting reach OkHttp callers as an IOException.
 */
package network;

import errors.ApiException;

import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.Exchange;

import interceptor.BaseInterceptor;

import kotlin.jvm.internal.Intrinsics;

import okio.BufferedSource;

import com.google.gson.Gson;

import model.ApiResponse;

import android.text.TextUtils;

import kotlin.io.CloseableKt;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import app.events3.AppSettings;

import strings.StringDecoder;

import okhttp3.internal.Util;

import util.ContentLoadCallback;
import app.util2.Crypto;

public class ErrorResponseInterceptor extends BaseInterceptor
{
    /**
     * The request is sent first, and all processing happens on the returned response; a null body
     * returns it untouched.
     */
    public Response handle(final Interceptor.Chain chain) throws IOException {

        // Throws NullPointerException before any network work if AppSettings has no instance.
        Objects.requireNonNull(AppSettings.getInstance());
        final Request request = chain.request();
        // The header name comes from StringDecoder; a missing or empty value selects the
        // envelope-parsing path below, and any other value selects the plain-text path.
        final String errNoDecryption = request.header(StringDecoder.decode(""));
        Response proceed = chain.proceed(request);
        final ResponseBody responseBody = proceed.body();
        // e carries the failure to the shared handler after the labeled block; breaking out of
        // failed skips the normal return.
        Exception e;
        failed:
        {
            if (responseBody != null) {
                final MediaType contentType = responseBody.contentType();
                final BufferedSource source = responseBody.source();
                String s;
                try {
                    // Charset precedence: a byte-order mark in the body wins, then the charset of
                    // the Content-Type, then UTF-8; for example, "application/json" with no
                    // charset and no BOM decodes as UTF-8.
                    s = source.readString(Util.readBomAsCharset(source, contentType != null ? contentType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8));
                }
                catch (Throwable t) {
                    try {
                        throw t;
                    }
                    finally {
                        CloseableKt.closeFinally(source, t);
                    }
                }
                // The body is now fully consumed and closed, so every branch that returns this
                // response has to swap in a new body.
                CloseableKt.closeFinally(source, null);
                if (!TextUtils.isEmpty((CharSequence)errNoDecryption)) {
                    // Rebuild the response with the body read as plain text
                    final Request responseRequest = proceed.request();
                    final Protocol protocol = proceed.protocol();
                    final int code = proceed.code();
                    final String message = proceed.message();
                    final Handshake handshake = proceed.handshake();
                    final Headers.Builder headers = proceed.headers().newBuilder();
                    final Response networkResponse = proceed.networkResponse();
                    final Response cacheResponse = proceed.cacheResponse();
                    final Response priorResponse = proceed.priorResponse();
                    final long sentRequestAtMillis = proceed.sentRequestAtMillis();
                    final long receivedResponseAtMillis = proceed.receivedResponseAtMillis();
                    final Exchange exchange = proceed.exchange();
                    // Re-wraps the text already read under the same content type, because the old
                    // body cannot be read again.
                    final ResponseBody newBody = ResponseBody.create(contentType, s);
                    // These checks repeat the ones Response.Builder.build performs, so the
                    // hand-built Response gets the same guarantees.
                    if (code < 0) {
                        throw new IllegalStateException(Intrinsics.stringPlus("code < 0: ", code));
                    }
                    if (responseRequest == null) {
                        throw new IllegalStateException("request == null");
                    }
                    if (protocol == null) {
                        throw new IllegalStateException("protocol == null");
                    }
                    if (message == null) {
                        throw new IllegalStateException("message == null");
                    }
                    final Headers headerList = headers.build();
                    proceed = new Response(responseRequest, protocol, message, code, handshake, headerList, newBody,
                            networkResponse, cacheResponse, priorResponse, sentRequestAtMillis,
                            receivedResponseAtMillis, exchange);
                }
                else {
                    try {
                        // Malformed JSON makes Gson throw, and the catch below turns that into an
                        // IOException.
                        final ApiResponse result = new Gson().fromJson(s, ApiResponse.class);
                        // An envelope whose isSuccess is false becomes an ApiException with its
                        // code and message; after wrapping, callers see only the message.
                        if (result == null || !result.isSuccess()) {
                            throw new ApiException(result.getCode(), result.getMessage());
                        }
                        if (result.getData() != null) {
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            // The same ContentLoadCallback.key() call that
                            // RequestSigningInterceptor uses to encrypt request bodies and client
                            // info.
                            final String key = ContentLoadCallback.key();
                            final String decrypted = Crypto.decrypt(result.getData(), key);
                            // Rebuild the response with the decrypted body
                            final Request responseRequest = proceed.request();
                            final Protocol protocol = proceed.protocol();
                            final int code = proceed.code();
                            final String message = proceed.message();
                            final Handshake handshake = proceed.handshake();
                            final Headers.Builder headers = proceed.headers().newBuilder();
                            final Response networkResponse = proceed.networkResponse();
                            final Response cacheResponse = proceed.cacheResponse();
                            final Response priorResponse = proceed.priorResponse();
                            final long sentRequestAtMillis = proceed.sentRequestAtMillis();
                            final long receivedResponseAtMillis = proceed.receivedResponseAtMillis();
                            final Exchange exchange = proceed.exchange();
                            final ResponseBody newBody = ResponseBody.create(contentType, decrypted);
                            if (code < 0) {
                                throw new IllegalStateException(Intrinsics.stringPlus("code < 0: ", code));
                            }
                            if (responseRequest == null) {
                                throw new IllegalStateException("request == null");
                            }
                            if (protocol == null) {
                                throw new IllegalStateException("protocol == null");
                            }
                            if (message == null) {
                                throw new IllegalStateException("message == null");
                            }
                            final Headers headerList = headers.build();
                            proceed = new Response(responseRequest, protocol, message, code, handshake, headerList,
                                    newBody, networkResponse, cacheResponse, priorResponse, sentRequestAtMillis,
                                    receivedResponseAtMillis, exchange);
                        }
                        else {
                            // no data: the body reads as JSON null
                            proceed = proceed.newBuilder().body(ResponseBody.create(contentType, "null")).build();
                        }
                    }
                    catch (Exception ex) {
                        // Covers Gson, ApiException, decryption and the rebuild checks above
                        // alike.
                        e = ex;
                        break failed;
                    }
                }
            }
            try {
                return proceed;
            }
            catch (Exception ex) {
                e = ex;
            }
        }
        // Wrapping as IOException routes every failure into OkHttp's normal error path; the
        // message is null when the cause had none.
        e.printStackTrace();
        throw new IOException(e.getMessage());
    }
}
