package app.events3;

import FEy.nVolW;
import FEy.tL_2;

import app.config.UrlConfig;
import configs.Config;
import holder.ConfigHolder;
import network.ErrorResponseInterceptor;
import network.RequestSigningInterceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.net.service.rJNr_2;

public class RetrofitProvider {

    public static volatile RetrofitProvider instance;

    public rJNr_2 client, backupClient;

    public tL_2 okHttpClient;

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

    public final void buildClient() {
        if (okHttpClient == null) {
            final tL_2.nl builder = new tL_2.nl();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            builder.CuZo1y = VQp7E.BD1Hn4_2.BD1Hn4("timeout", 30000L, unit);
            builder.ac94 = VQp7E.BD1Hn4_2.BD1Hn4("timeout", 30000L, unit);
            builder.RbU = VQp7E.BD1Hn4_2.BD1Hn4("timeout", 30000L, unit);
            builder.NQ = true;
            final List<nVolW> interceptors = new ArrayList<>();
            interceptors.add(getConfig());
            interceptors.add(new RequestSigningInterceptor());
            interceptors.add(new ErrorResponseInterceptor());
            if (!interceptors.isEmpty()) {
                for (nVolW interceptor : interceptors) {
                    builder.WF8.add(interceptor);
                }
            }
            okHttpClient = new tL_2(builder);
        }
    }

    public <API> API create(Class<API> req) {
        if (client == null) {
            if (client == null) {
                final UrlConfig url = RemoteConfigManager.getInstance().getCachedSnapshot();
                final rJNr_2.BD1Hn4_2 builder = new rJNr_2.BD1Hn4_2();
                final String apiBaseUrl = url.getApiBaseUrl();
                builder.nl(apiBaseUrl);
                final dIs.KMBM_2 gson = new dIs.KMBM_2();
                final wDsA.nl converterFactory = new wDsA.nl(gson);
                builder.Ap.add(converterFactory);
                if (okHttpClient == null) buildClient();
                builder.BD1Hn4 = Objects.requireNonNull(okHttpClient, "client == null");
                client = builder.BD1Hn4();
            }
        }
        return client.BD1Hn4(req);
    }
}
