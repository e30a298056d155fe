package maps.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

public final class MarkerDelegateProxy extends RemoteProxy implements IMarkerDelegate {
    public MarkerDelegateProxy(IBinder remoteBinder) {
        super(remoteBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }

    @Override
    public void removeMarker() throws RemoteException {
        transactAndRecycle(1, createRequestParcel());
    }

    @Override
    public String getTitle() throws RemoteException {
        Parcel in = transactAndReadException(8, createRequestParcel());
        String title = in.readString();
        in.recycle();
        return title;
    }

    @Override
    public boolean isSameMarker(IMarkerDelegate other) throws RemoteException {
        Parcel out = createRequestParcel();
        ParcelUtils.writeInterface(out, other);
        Parcel in = transactAndReadException(16, out);
        boolean same = in.readInt() != 0;
        in.recycle();
        return same;
    }

    @Override
    public ObjectWrapper getMarkerInfo() throws RemoteException {
        return com.applovin.exoplayer2.ObjectWrapperReader.read(transactAndReadException(30, createRequestParcel()));
    }

    @Override
    public void setMarkerInfo(ObjectWrapper parcel) throws RemoteException {
        Parcel out = createRequestParcel();
        ParcelUtils.writeInterface(out, parcel);
        transactAndRecycle(29, out);
    }

    @Override
    public float getZIndex() throws RemoteException {
        Parcel in = transactAndReadException(28, createRequestParcel());
        float zIndex = in.readFloat();
        in.recycle();
        return zIndex;
    }

    @Override
    public void setZIndex(float zIndex) throws RemoteException {
        Parcel out = createRequestParcel();
        out.writeFloat(zIndex);
        transactAndRecycle(27, out);
    }
}
