package interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

// The app's interceptors write their work in handle(chain); OkHttp calls intercept(chain).
public abstract class BaseInterceptor implements Interceptor {
    public abstract Response handle(Interceptor.Chain chain) throws IOException;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return handle(chain);
    }
}
