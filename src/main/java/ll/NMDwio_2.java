package ll;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import maps.ipc.RemoteMarker;
import com.google.android.gms.dynamic.IObjectWrapper;

/** Turns a marker binder into a marker: the local object itself, else a proxy. */
public final class NMDwio_2 extends nl implements RemoteMarker {
    static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    public NMDwio_2(IBinder remoteBinder) {
        super(remoteBinder, DESCRIPTOR);
    }

    public static RemoteMarker DtJC(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof RemoteMarker ? (RemoteMarker) local : new NMDwio_2(binder);
    }

    @Override
    public String getTitle() throws RemoteException {
        Parcel in = tL(8, DtJC());
        String title = in.readString();
        in.recycle();
        return title;
    }

    @Override
    public void setTag(IObjectWrapper tag) throws RemoteException {
        Parcel out = DtJC();
        maps.ipc.ParcelUtils.writeInterface(out, tag);
        ue(29, out);
    }

    @Override
    public void setRotation(float rotation) throws RemoteException {
        Parcel out = DtJC();
        out.writeFloat(rotation);
        ue(22, out);
    }
}
