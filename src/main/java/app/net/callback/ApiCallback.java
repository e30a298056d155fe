package app.net.callback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A Retrofit callback that hands on the body and HTTP code, or the failure. */
public abstract class ApiCallback implements Callback {

    public abstract void onSuccess(Object body, int code);

    public abstract void onFailure(Throwable th);

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            onSuccess(response.body(), response.code());
        } else {
            onFailure(new IllegalStateException("HTTP " + response.code()));
        }
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        onFailure(th);
    }
}
