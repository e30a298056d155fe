/*
 * Receives the remote map-ready callback on binder code 1. It turns the binder it is given into a
 * MapDelegate, wraps that in a MapHandle and passes it to the holder's ready listener.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnMapReadyStub extends maps.ipc.DelegateStub implements ContentLoadCallback {
    public OnMapReadyStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        MapDelegate mapDelegateProxy;
        IBinder readStrongBinder = data.readStrongBinder();
        // A null binder yields a null delegate, which is still wrapped and delivered to the
        // listener.
        if (readStrongBinder == null) {
            mapDelegateProxy = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            // In the same process the local object is used directly; otherwise a MapDelegateProxy
            // forwards calls across the binder.
            if (queryLocalInterface instanceof MapDelegate) {
                mapDelegateProxy = (MapDelegate) queryLocalInterface;
            } else {
                mapDelegateProxy = new MapDelegateProxy(readStrongBinder);
            }
        }
        // After the parcel check, this stub casts itself to MapReadyCallbackHolder, so any
        // subclass must be one.
        maps.ipc.ParcelUtils.ensureFullyConsumed(data);
        ((mapkit.MapReadyCallbackHolder) this).ready.onMapReady(new mapkit.MapHandle(mapDelegateProxy));
        reply.writeNoException();
        return true;
    }
}
