/*
 * Builds the service client behind ClientTelemetryClient.API, passing context, looper, config and
 * listeners straight to TelemetryServiceClient.
 */
package telemetry;

import apicall.ConnectedListener;
import apicall.FailureListener;

import apiclient.ApiSpec;

import internal.ClientConfig;
import internal.TelemetryOptions;

import android.content.Context;
import android.os.Looper;

// Factory class to create TelemetryServiceClient instances.
public final class TelemetryClientFactory extends ApiSpec.ClientBuilder {

    // Overriding the method to create a TelemetryServiceClient instance.
    @Override
    public final ApiSpec.Client buildClient(Context context, Looper looper, ClientConfig config, Object obj, ConnectedListener connectedListener, FailureListener failureListener) {
        // obj is cast to TelemetryOptions, so any other options type throws ClassCastException
        // here.
        return new TelemetryServiceClient(context, looper, config, (TelemetryOptions) obj, connectedListener, failureListener);
    }
}
