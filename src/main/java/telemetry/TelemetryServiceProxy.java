/*
 * Binder proxy for the client-telemetry service interface, holding the given IBinder and that
 * interface descriptor.
 */
package telemetry;

import binder.BinderProxy;

import android.os.IBinder;

/**
 * 遥测服务的 Binder 代理
 */
public final class TelemetryServiceProxy extends BinderProxy {

    public TelemetryServiceProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
