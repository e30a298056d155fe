/*
 * Client-side proxy that sends fromResource over a remote binder using the shared RemoteProxy
 * helpers.
 */
package maps.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

public final class BitmapDescriptorFactoryProxy extends RemoteProxy implements BitmapDescriptorFactoryDelegate {
    public BitmapDescriptorFactoryProxy(IBinder remoteBinder) {
        super(remoteBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    @Override
    public final ObjectWrapper fromResource(int id) throws RemoteException {
        // The request holds the interface token, then the id; transaction code 1 selects the call,
        // and the reply is read only after any remote exception has been rethrown.
        Parcel out = createRequestParcel();
        out.writeInt(id);
        return com.applovin.exoplayer2.ObjectWrapperReader.read(transactAndReadException(1, out));
    }
}
