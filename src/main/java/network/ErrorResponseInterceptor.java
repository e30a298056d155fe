package network;

import errors.ApiException;

import exchange.CallExchange;

import http.BottomSheetBinding;
import http.HeaderList;
import http.HttpProtocol;
import http.HttpRequest;
import http.ImageAsset;
import http.LoadState;
import http.ResponseContent;
import http.TlsHandshake;

import interceptor.BaseInterceptor;

import intrinsics.AnalyticsTracker;

import io.ByteSource;

import json.JsonConverter;

import model.ApiResponse;

import android.text.TextUtils;

import com.facebook.internal.DE9_2;

import java.io.IOException;
import java.util.Objects;

import app.events3.AppSettings;

import text.StringCodec;

import threads.IoUtils;

import util.ContentLoadCallback;
import app.util2.Crypto;

public class ErrorResponseInterceptor extends BaseInterceptor
{
    public ImageAsset handle(final LoadState.Chain chain) throws IOException {

        Objects.requireNonNull(AppSettings.getInstance());
        final HttpRequest request = chain.request();
        final String errNoDecryption = request.header(StringCodec.decode(""));
        ImageAsset proceed = chain.proceed(request);
        final ResponseContent responseBody = proceed.body;
        Exception e;
        failed:
        {
            if (responseBody != null) {
                final BottomSheetBinding contentType = responseBody.contentType();
                final ByteSource source = responseBody.source();
                String s;
                try {
                    s = source.readString(IoUtils.readCharset(source, responseBody.charset()));
                }
                catch (Throwable t) {
                    try {
                        throw t;
                    }
                    finally {
                        DE9_2.WF8(source, t);
                    }
                }
                DE9_2.WF8(source, null);
                if (!TextUtils.isEmpty((CharSequence)errNoDecryption)) {
                    // Rebuild the response with the body read as plain text
                    final HttpRequest responseRequest = proceed.request;
                    final HttpProtocol protocol = proceed.protocol;
                    final int code = proceed.code;
                    final String message = proceed.message;
                    final TlsHandshake handshake = proceed.handshake;
                    final HeaderList.Builder headers = proceed.headers.toBuilder();
                    final ImageAsset networkResponse = proceed.networkResponse;
                    final ImageAsset cacheResponse = proceed.cacheResponse;
                    final ImageAsset priorResponse = proceed.priorResponse;
                    final long sentRequestAtMillis = proceed.sentRequestAtMillis;
                    final long receivedResponseAtMillis = proceed.receivedResponseAtMillis;
                    final CallExchange exchange = proceed.exchange;
                    final ResponseContent newBody = ResponseContent.create(contentType, s);
                    if (code < 0) {
                        throw new IllegalStateException(AnalyticsTracker.concat("code < 0: ", code));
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
                    final HeaderList headerList = headers.build();
                    proceed = new ImageAsset(responseRequest, protocol, message, code, handshake, headerList, newBody,
                            networkResponse, cacheResponse, priorResponse, sentRequestAtMillis,
                            receivedResponseAtMillis, exchange);
                }
                else {
                    try {
                        final ApiResponse result = new JsonConverter().fromJson(s, ApiResponse.class);
                        if (result == null || !result.isSuccess()) {
                            throw new ApiException(result.getCode(), result.getMessage());
                        }
                        if (result.getData() != null) {
                            StringCodec.decode("");
                            StringCodec.decode("");
                            final String key = ContentLoadCallback.key();
                            final String decrypted = Crypto.decrypt(result.getData(), key);
                            // Rebuild the response with the decrypted body
                            final HttpRequest responseRequest = proceed.request;
                            final HttpProtocol protocol = proceed.protocol;
                            final int code = proceed.code;
                            final String message = proceed.message;
                            final TlsHandshake handshake = proceed.handshake;
                            final HeaderList.Builder headers = proceed.headers.toBuilder();
                            final ImageAsset networkResponse = proceed.networkResponse;
                            final ImageAsset cacheResponse = proceed.cacheResponse;
                            final ImageAsset priorResponse = proceed.priorResponse;
                            final long sentRequestAtMillis = proceed.sentRequestAtMillis;
                            final long receivedResponseAtMillis = proceed.receivedResponseAtMillis;
                            final CallExchange exchange = proceed.exchange;
                            final ResponseContent newBody = ResponseContent.create(contentType, decrypted);
                            if (code < 0) {
                                throw new IllegalStateException(AnalyticsTracker.concat("code < 0: ", code));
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
                            final HeaderList headerList = headers.build();
                            proceed = new ImageAsset(responseRequest, protocol, message, code, handshake, headerList,
                                    newBody, networkResponse, cacheResponse, priorResponse, sentRequestAtMillis,
                                    receivedResponseAtMillis, exchange);
                        }
                    }
                    catch (Exception ex) {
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
        e.printStackTrace();
        throw new IOException(e.getMessage());
    }
}
