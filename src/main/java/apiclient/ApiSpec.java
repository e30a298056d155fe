package apiclient;

import android.content.Context;
import android.os.Looper;

import apicall.ConnectedListener;
import apicall.FailureListener;
import internal.ClientConfig;

/** Describes a platform API: its name, how to build its client and the client's key. */
public final class ApiSpec<O> {
    public final String name;
    public final ClientBuilder builder;
    public final ClientKey key;

    public ApiSpec(String name, ClientBuilder builder, ClientKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    public static final class ClientKey {
    }

    public interface Client {
    }

    public abstract static class ClientBuilder {
        public abstract Client buildClient(Context context, Looper looper, ClientConfig config, Object options,
                ConnectedListener connectedListener, FailureListener failureListener);
    }
}
