package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class MapDelegateProxy extends ll.nl implements MapDelegate {
    public MapDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }

    @Override
    public void clear() throws RemoteException {
        ue(14, DtJC());
    }

    @Override
    public void moveCamera(IObjectWrapper update) throws RemoteException {
        Parcel parcel = DtJC();
        maps.ipc.ParcelUtils.writeInterface(parcel, update);
        ue(4, parcel);
    }

    @Override
    public maps.ipc.RemoteMarker addMarker(mapmodel.MarkerOptions markerOptions) throws RemoteException {
        Parcel parcel = DtJC();
        maps.ipc.ParcelUtils.writeParcelable(parcel, markerOptions);
        Parcel reply = tL(11, parcel);
        maps.ipc.RemoteMarker marker = ll.NMDwio_2.DtJC(reply.readStrongBinder());
        reply.recycle();
        return marker;
    }

    @Override
    public void setMapType(int mapType) throws RemoteException {
        Parcel parcel = DtJC();
        parcel.writeInt(mapType);
        ue(16, parcel);
    }

    @Override
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) throws RemoteException {
        Parcel parcel = DtJC();
        maps.ipc.ParcelUtils.writeInterface(parcel, adapter);
        ue(33, parcel);
    }

    @Override
    public void setLocationSource(LocationSource locationSource) throws RemoteException {
        Parcel parcel = DtJC();
        maps.ipc.ParcelUtils.writeInterface(parcel, locationSource);
        ue(24, parcel);
    }

    @Override
    public UiSettings getUiSettings() throws RemoteException {
        Parcel reply = tL(25, DtJC());
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return new UiSettingsStub(binder);
    }
}
