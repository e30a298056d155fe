/*
 * Client-side entry point for sending TelemetryRecord objects to a bound service: a shared ApiSpec
 * ties the API name to TelemetryClientFactory, and sendTelemetry wraps each record in a
 * TelemetryRemoteCall that runTask executes as a task.
 */
package telemetry;

import apicall.TaskCall;

import apiclient.ApiClient;
import apiclient.ApiSpec;

import binder.Features;

import feature.ApiFeature;

import internal.TelemetryClient;
import internal.TelemetryOptions;
import internal.TelemetryRecord;

import android.content.Context;

import com.google.android.gms.tasks.Task;

public final class ClientTelemetryClient extends ApiClient<TelemetryOptions> implements TelemetryClient {

    /**
     * Built once in the static initializer and passed to every instance through the superclass
     * constructor.
     */
    public static final ApiSpec<TelemetryOptions> API;

    static {
        ApiSpec.ClientKey settings2 = new ApiSpec.ClientKey();
        TelemetryClientFactory telemetryClientFactory = new TelemetryClientFactory();

        // Initialize API in the static block
        API = new ApiSpec<>("ClientTelemetry.API", telemetryClientFactory, settings2);
    }

    /**
     * 构造器
     */
    public ClientTelemetryClient(Context context, TelemetryOptions settings2) {
        super(context, API, settings2, ApiClient.Settings.DEFAULT);
    }

    /**
     * 发送请求
     */
    public final Task<Void> sendTelemetry(TelemetryRecord telemetryRequest) {

        TaskCall.Builder builder = new TaskCall.Builder<>();
        builder.features = new ApiFeature[]
                {
                        Features.TELEMETRY
                };
        // Feature resolution is switched off; the call declares only Features.TELEMETRY.
        builder.resolveFeatures = false;
        builder.call = new TelemetryRemoteCall(telemetryRequest);

        // Call the base implementation of runTask
        return runTask(2, builder.build());
    }
}
