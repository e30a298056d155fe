package telemetry;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import apicall.ConnectedListener;
import apicall.FailureListener;
import apiclient.ApiSpec;
import internal.ClientConfig;
import internal.ServiceClient;
import internal.TelemetryOptions;

/** Client of the platform telemetry service; holds its binder proxy once connected. */
public final class TelemetryServiceClient implements ServiceClient, ApiSpec.Client {
    public TelemetryServiceProxy service;

    public TelemetryServiceClient(Context context, Looper looper, ClientConfig config, TelemetryOptions options,
            ConnectedListener connectedListener, FailureListener failureListener) {
    }

    @Override
    public IInterface getService() {
        return service;
    }
}
