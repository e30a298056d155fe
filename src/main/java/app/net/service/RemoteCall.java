package app.net.service;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Timeout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

/** A {@link Call} that runs the request of {@code requestFactory} through an OkHttp call. */
public final class RemoteCall<T> implements Call<T> {
  private final RequestFactory requestFactory;
  private final Object[] args;
  private final okhttp3.Call.Factory callFactory;
  private final Converter<ResponseBody, T> responseConverter;
  private okhttp3.Call rawCall;
  private volatile boolean canceled;
  private boolean executed;

  public RemoteCall(RequestFactory requestFactory, Object[] args, okhttp3.Call.Factory callFactory,
      Converter<ResponseBody, T> responseConverter) {
    this.requestFactory = requestFactory;
    this.args = args;
    this.callFactory = callFactory;
    this.responseConverter = responseConverter;
  }

  private synchronized okhttp3.Call rawCall() throws IOException {
    if (rawCall == null) {
      rawCall = callFactory.newCall(requestFactory.create(args));
      if (canceled) rawCall.cancel();
    }
    return rawCall;
  }

  private synchronized okhttp3.Call start() throws IOException {
    if (executed) throw new IllegalStateException("Already executed.");
    executed = true;
    return rawCall();
  }

  Response<T> parseResponse(okhttp3.Response rawResponse) throws IOException {
    ResponseBody body = rawResponse.body();
    if (!rawResponse.isSuccessful()) {
      try {
        return Response.error(ResponseBody.create(body.bytes(), body.contentType()), rawResponse);
      } finally {
        body.close();
      }
    }
    if (rawResponse.code() == 204 || rawResponse.code() == 205) {
      body.close();
      return Response.success(null, rawResponse);
    }
    try {
      return Response.success(responseConverter.convert(body), rawResponse);
    } finally {
      body.close();
    }
  }

  @Override public Response<T> execute() throws IOException {
    return parseResponse(start().execute());
  }

  @Override public void enqueue(final Callback<T> callback) {
    okhttp3.Call call;
    try {
      call = start();
    } catch (IOException | RuntimeException e) {
      callback.onFailure(this, e);
      return;
    }
    call.enqueue(new okhttp3.Callback() {
      @Override public void onResponse(okhttp3.Call call, okhttp3.Response rawResponse) {
        Response<T> response;
        try {
          response = parseResponse(rawResponse);
        } catch (Throwable e) {
          callback.onFailure(RemoteCall.this, e);
          return;
        }
        callback.onResponse(RemoteCall.this, response);
      }

      @Override public void onFailure(okhttp3.Call call, IOException e) {
        callback.onFailure(RemoteCall.this, e);
      }
    });
  }

  @Override public synchronized boolean isExecuted() {
    return executed;
  }

  @Override public void cancel() {
    canceled = true;
    synchronized (this) {
      if (rawCall != null) rawCall.cancel();
    }
  }

  @Override public boolean isCanceled() {
    return canceled;
  }

  @Override public RemoteCall<T> clone() {
    return new RemoteCall<>(requestFactory, args, callFactory, responseConverter);
  }

  @Override public synchronized Request request() {
    try {
      return rawCall().request();
    } catch (IOException e) {
      throw new RuntimeException("Unable to create request.", e);
    }
  }

  @Override public synchronized Timeout timeout() {
    try {
      return rawCall().timeout();
    } catch (IOException e) {
      throw new RuntimeException("Unable to create call.", e);
    }
  }
}
