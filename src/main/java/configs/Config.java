package configs;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

// First interceptor of the API client; the request goes on as built.
public class Config implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
