package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

import maps.ipc.RemoteProxy;

public final class MapDelegateProxy extends RemoteProxy implements MapDelegate {
    public MapDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }

    @Override
    public void clear() throws RemoteException {
        transactAndRecycle(14, createRequestParcel());
    }

    @Override
    public void moveCamera(IObjectWrapper update) throws RemoteException {
        Parcel parcel = createRequestParcel();
        maps.ipc.ParcelUtils.writeInterface(parcel, update);
        transactAndRecycle(4, parcel);
    }

    @Override
    public maps.ipc.RemoteMarker addMarker(mapmodel.MarkerOptions markerOptions) throws RemoteException {
        Parcel parcel = createRequestParcel();
        maps.ipc.ParcelUtils.writeParcelable(parcel, markerOptions);
        Parcel reply = transactAndReadException(11, parcel);
        maps.ipc.RemoteMarker marker = maps.ipc.MarkerProxy.asInterface(reply.readStrongBinder());
        reply.recycle();
        return marker;
    }

    @Override
    public void setMapType(int mapType) throws RemoteException {
        Parcel parcel = createRequestParcel();
        parcel.writeInt(mapType);
        transactAndRecycle(16, parcel);
    }

    @Override
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) throws RemoteException {
        Parcel parcel = createRequestParcel();
        maps.ipc.ParcelUtils.writeInterface(parcel, adapter);
        transactAndRecycle(33, parcel);
    }

    @Override
    public void setLocationSource(LocationSource locationSource) throws RemoteException {
        Parcel parcel = createRequestParcel();
        maps.ipc.ParcelUtils.writeInterface(parcel, locationSource);
        transactAndRecycle(24, parcel);
    }

    @Override
    public UiSettings getUiSettings() throws RemoteException {
        Parcel reply = transactAndReadException(25, createRequestParcel());
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return new UiSettingsStub(binder);
    }
}
