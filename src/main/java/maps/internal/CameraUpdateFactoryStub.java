/*
 * Sends a LatLng camera request across a binder to the remote camera-update factory and returns
 * the result as an opaque IObjectWrapper.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.dynamic.IObjectWrapper;

import maps.ipc.RemoteProxy;

public final class CameraUpdateFactoryStub extends RemoteProxy implements CameraUpdateFactoryDelegate {
    public CameraUpdateFactoryStub(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }

    @Override
    public final IObjectWrapper newLatLng(LatLng latLng) throws RemoteException {
        Parcel parcel = createRequestParcel();
        maps.ipc.ParcelUtils.writeParcelable(parcel, latLng);
        // The LatLng is written after the request header, and the reply to transaction code 8 is
        // read back into a wrapper for the caller.
        return com.applovin.exoplayer2.ObjectWrapperReader.read(transactAndReadException(8, parcel));
    }
}
