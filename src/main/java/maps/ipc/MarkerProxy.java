package maps.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Turns a marker binder into a marker: the local object itself, else a proxy. */
public final class MarkerProxy extends RemoteProxy implements RemoteMarker {
    static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    public MarkerProxy(IBinder remoteBinder) {
        super(remoteBinder, DESCRIPTOR);
    }

    public static RemoteMarker asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof RemoteMarker ? (RemoteMarker) local : new MarkerProxy(binder);
    }

    @Override
    public String getTitle() throws RemoteException {
        Parcel in = transactAndReadException(8, createRequestParcel());
        String title = in.readString();
        in.recycle();
        return title;
    }

    @Override
    public void setTag(IObjectWrapper tag) throws RemoteException {
        Parcel out = createRequestParcel();
        maps.ipc.ParcelUtils.writeInterface(out, tag);
        transactAndRecycle(29, out);
    }

    @Override
    public void setRotation(float rotation) throws RemoteException {
        Parcel out = createRequestParcel();
        out.writeFloat(rotation);
        transactAndRecycle(22, out);
    }
}
