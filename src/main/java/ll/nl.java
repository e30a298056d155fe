package ll;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import maps.ipc.RemoteProxy;

/** Short names for the calls of {@link RemoteProxy}. */
public class nl extends RemoteProxy {
    public nl(IBinder remoteBinder, String descriptor) {
        super(remoteBinder, descriptor);
    }

    public final Parcel DtJC() {
        return createRequestParcel();
    }

    public final Parcel tL(int code, Parcel data) throws RemoteException {
        return transactAndReadException(code, data);
    }

    public final void ue(int code, Parcel data) throws RemoteException {
        transactAndRecycle(code, data);
    }
}
