/*
 * Turns a call to a service interface method into a result: invoke builds a fresh RemoteCall from
 * the request factory, the call arguments, the call factory and the response converter, and hands
 * it to adapt. CallAdapted returns whatever its CallAdapter makes of the call. The two suspend
 * variants adapt the call into another Call, take the continuation from the last argument, enqueue
 * the call with a callback that resumes a cancellable continuation, and register a canceller so
 * the call is tied to the continuation's cancellation.
 */
package app.net.service;

import async.CancellableContinuation;
import async.Continuations;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.KotlinExtensions;

import javax.annotation.Nullable;

public abstract class ServiceMethod<ResponseT, ReturnT> extends ServiceInvoker<ReturnT> {

  public final RequestFactory requestFactory;
  public final okhttp3.Call.Factory converterFactory;
  public final Converter<ResponseBody, ResponseT> responseConverter;

  public ServiceMethod(
      RequestFactory requestFactory,
      okhttp3.Call.Factory converterFactory,
      Converter<ResponseBody, ResponseT> responseConverter) {
    this.requestFactory = requestFactory;
    this.converterFactory = converterFactory;
    this.responseConverter = responseConverter;
  }

  @Override public final @Nullable ReturnT invoke(Object[] args) {
    // A new RemoteCall per invocation keeps each call's arguments and state apart.
    RemoteCall<ResponseT> call = new RemoteCall<>(requestFactory, args, converterFactory, responseConverter);
    return adapt(call, args);
  }

  public abstract @Nullable ReturnT adapt(Call<ResponseT> call, Object[] args);

  public static final class CallAdapted<ResponseT, ReturnT> extends ServiceMethod<ResponseT, ReturnT> {

    public final CallAdapter<ResponseT, ReturnT> callAdapter;

    public CallAdapted(
        RequestFactory requestFactory,
        okhttp3.Call.Factory converterFactory,
        Converter<ResponseBody, ResponseT> responseConverter,
        CallAdapter<ResponseT, ReturnT> callAdapter) {
      super(requestFactory, converterFactory, responseConverter);
      this.callAdapter = callAdapter;
    }

    @Override
    public ReturnT adapt(Call<ResponseT> call, Object[] args) {
      // The arguments are not used here; only the suspending variants need them.
      return callAdapter.adapt(call);
    }
  }

  public static final class SuspendCall<ResponseT>
      extends
      ServiceMethod<ResponseT, Object> {
    public final CallAdapter<ResponseT, Call<ResponseT>> callAdapter;

    public SuspendCall(
        RequestFactory requestFactory,
        okhttp3.Call.Factory converterFactory,
        Converter<ResponseBody, ResponseT> responseConverter,
        CallAdapter<ResponseT, Call<ResponseT>> callAdapter) {
      super(requestFactory, converterFactory, responseConverter);
      this.callAdapter = callAdapter;
    }

    @Override public Object adapt(Call<ResponseT> call, Object[] args) {
      // Adapting first lets the CallAdapter wrap the call before it is enqueued.
      call = callAdapter.adapt(call);

      // The last argument of a suspending method is its continuation.
      Continuation<ResponseT> continuation = (Continuation<ResponseT>) args[args.length - 1];

      try {
        CancellableContinuation<ResponseT> cancellable =
            new CancellableContinuation<>(Continuations.intercepted(continuation), 1);
        // Cancellation of the continuation is handed to a CallCanceller holding this call.
        cancellable.invokeOnCancellation(new CallCanceller(call));
        // The call runs asynchronously; ResumeCallback gets the cancellable continuation so it can
        // resume it with the outcome.
        call.enqueue(new ResumeCallback(cancellable));
        // The value of getResult is returned as the method's result, which lets the caller suspend
        // until the callback resumes it.
        return cancellable.getResult();
      } catch (Exception e) {
        // A failure while setting up is passed to suspendAndThrow with the original continuation
        // instead of escaping invoke directly.
        return KotlinExtensions.suspendAndThrow(e, continuation);
      }
    }
  }

  public static final class SuspendNullableCall<ResponseT>
      extends
      ServiceMethod<ResponseT, Object> {
    public final CallAdapter<ResponseT, Call<ResponseT>> callAdapter;

    public SuspendNullableCall(
        RequestFactory requestFactory,
        okhttp3.Call.Factory converterFactory,
        Converter<ResponseBody, ResponseT> responseConverter,
        CallAdapter<ResponseT, Call<ResponseT>> callAdapter,
        boolean isNullable) {
      super(requestFactory, converterFactory, responseConverter);
      this.callAdapter = callAdapter;
    }

    /**
     * Same flow as SuspendCall, but with NullableCallCanceller and NullableResumeCallback in place
     * of the plain canceller and callback.
     */
    @Override public Object adapt(Call<ResponseT> call, Object[] args) {
      call = callAdapter.adapt(call);

      // The last argument of a suspending method is its continuation.
      Continuation<ResponseT> continuation = (Continuation<ResponseT>) args[args.length - 1];

      try {
        CancellableContinuation<ResponseT> cancellable =
            new CancellableContinuation<>(Continuations.intercepted(continuation), 1);
        cancellable.invokeOnCancellation(new NullableCallCanceller(call));
        call.enqueue(new NullableResumeCallback(cancellable));
        return cancellable.getResult();
      } catch (Exception e) {
        return KotlinExtensions.suspendAndThrow(e, continuation);
      }
    }
  }
}
