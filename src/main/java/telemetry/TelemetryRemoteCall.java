package telemetry;

import apicall.BaseDialog;

import app.consent.ui.ApplicationHolder;
import app.consent.ui.Provider;

import binder.BinderProxy;
import binder.ParcelHelper;

import internal.ServiceClient;
import internal.TelemetryRecord;

import android.app.Application;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class TelemetryRemoteCall implements BaseDialog, Provider {

    public final Object request;

    public TelemetryRemoteCall(Object telemetryRequest) {
        this.request = telemetryRequest;
    }

    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        // Cast the request to an instance of the request class (TelemetryRecord)
        TelemetryRecord request = (TelemetryRecord) this.request;

        // Cast to TelemetryServiceClient and extract the TaskCompletionSource
        ServiceClient client = (TelemetryServiceClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;

        // Obtain the service from the client (it should be an instance of TelemetryServiceProxy)
        BinderProxy service = (TelemetryServiceProxy) client.getService();

        // Obtain a Parcel for the request and write the request data into the parcel
        Objects.requireNonNull(service);
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(service.descriptor);
        int i = ParcelHelper.INIT_TOKEN;
        if (request == null) {
            obtain.writeInt(0);
        } else {
            obtain.writeInt(1);
            request.writeToParcel(obtain, 0);
        }

        // Try to send the request to the service (remote call)
        try {
            service.remote.transact(1, obtain, null, 1);
        } finally {
            obtain.recycle();
        }

        // Set the task result (successfully, returning null for Void)
        taskCompletionSource.setResult(null);
    }

    @Override
    public Object get() {
        Application application = (Application) ((Provider) request).get();
        return new ApplicationHolder(application);
    }
}
