/*
 * Client proxy that forwards the UiSettings boolean switch to the remote settings delegate over a
 * binder.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import maps.ipc.RemoteProxy;

public final class UiSettingsStub extends RemoteProxy implements UiSettings {
    @Override
    public final void setEnabledFlag(boolean enabled) throws RemoteException {
        Parcel parcel = createRequestParcel();
        // The boolean travels as an int, 1 for true and 0 for false, on transaction code 18.
        parcel.writeInt(enabled ? 1 : 0);
        transactAndRecycle(18, parcel);
    }

    public UiSettingsStub(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }
}
