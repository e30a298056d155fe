package binder;

import feature.ApiFeature;

public final class Features {
    public static final ApiFeature TELEMETRY = new ApiFeature("CLIENT_TELEMETRY", 1L);
}
