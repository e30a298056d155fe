package app.net.service;

import kotlin.KotlinNullPointerException;
import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/** Resumes the awaiting coroutine with the body, or with the failure; a null body is a failure here. */
public class ResumeCallback<T> implements Callback<T> {
  public final CancellableContinuation<T> continuation;

  public ResumeCallback(CancellableContinuation<T> continuation) {
    this.continuation = continuation;
  }

  public boolean acceptsNull() {
    return false;
  }

  @Override public void onResponse(Call<T> call, Response<T> response) {
    if (!response.isSuccessful()) {
      onFailure(call, new HttpException(response));
    } else if (response.body() == null && !acceptsNull()) {
      onFailure(call, new KotlinNullPointerException("Response body was null but the method is not nullable"));
    } else {
      continuation.resumeWith(response.body());
    }
  }

  @Override public void onFailure(Call<T> call, Throwable t) {
    continuation.resumeWith(ResultKt.createFailure(t));
  }
}
