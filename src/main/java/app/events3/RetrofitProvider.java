/*
 * Supplies Retrofit API proxies that share one OkHttp client. The constructor builds that client
 * once, with 30-second timeouts and three interceptors in a fixed order: the loaded config,
 * request signing, then error-response handling. The Retrofit instance is made on the first create
 * call, taking its base URL from the cached remote config snapshot. That snapshot must be ready
 * before any API is created, and later changes to it do not reach the existing Retrofit. Callbacks
 * from enqueued calls are posted through the main handler.
 */
package app.events3;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import app.config.UrlConfig;
import app.consent.ui.MainHandler;
import configs.Config;
import holder.ConfigHolder;
import network.ErrorResponseInterceptor;
import network.RequestSigningInterceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitProvider {

    public static volatile RetrofitProvider instance;

    public Retrofit client, backupClient;

    public OkHttpClient okHttpClient;

    public static RetrofitProvider getInstance() {
        if (instance == null) {
            synchronized (RetrofitProvider.class) {
                if (instance == null) {
                    instance = new RetrofitProvider();
                }
            }
        }
        return instance;
    }

    public RetrofitProvider() {
        //保证client只创建一次
        buildClient();
    }

    /**
     * Makes the shared ConfigHolder if needed and loads its config on first use. The result is
     * added as an interceptor, so Config has to be an Interceptor.
     */
    public final Config getConfig() {
        if (ConfigHolder.instance == null) {
            synchronized (ConfigHolder.class) {
                if (ConfigHolder.instance == null) {
                    ConfigHolder.instance = new ConfigHolder();
                }
            }
        }
        ConfigHolder holder = ConfigHolder.instance;
        if (holder.config == null) {
            holder.loadConfig();
        }
        return holder.config;
    }

    /**
     * The null check keeps the first client on repeat calls; interceptors run in the order they
     * are added.
     */
    public final void buildClient() {
        if (okHttpClient == null) {
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            builder.connectTimeout(30000L, unit);
            builder.readTimeout(30000L, unit);
            builder.writeTimeout(30000L, unit);
            builder.retryOnConnectionFailure(true);
            final List<Interceptor> interceptors = new ArrayList<>();
            interceptors.add(getConfig());
            interceptors.add(new RequestSigningInterceptor());
            interceptors.add(new ErrorResponseInterceptor());
            if (!interceptors.isEmpty()) {
                for (Interceptor interceptor : interceptors) {
                    builder.addInterceptor(interceptor);
                }
            }
            okHttpClient = builder.build();
        }
    }

    public <API> API create(Class<API> req) {
        // Built on the first call and reused afterwards; later calls only make a new proxy for the
        // requested interface.
        if (client == null) {
            if (client == null) {
                final UrlConfig url = RemoteConfigManager.getInstance().getCachedSnapshot();
                final Retrofit.Builder builder = new Retrofit.Builder();
                final String apiBaseUrl = url.getApiBaseUrl();
                builder.baseUrl(apiBaseUrl);
                final Gson gson = new Gson();
                final GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
                builder.addConverterFactory(converterFactory);
                // Retrofit runs Callback methods through this executor, so callbacks arrive on
                // whatever thread MainHandler.handler posts to.
                builder.callbackExecutor(MainHandler.handler::post);
                // Covers a client not built yet; if it is still null, requireNonNull throws a
                // NullPointerException with this message.
                if (okHttpClient == null) buildClient();
                builder.client(Objects.requireNonNull(okHttpClient, "client == null"));
                client = builder.build();
            }
        }
        return client.create(req);
    }
}
