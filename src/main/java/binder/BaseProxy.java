package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Short names for the calls of {@link maps.ipc.RemoteProxy}. */
public class BaseProxy extends BinderProxy {
    public BaseProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final Parcel obtainData() {
        return createRequestParcel();
    }

    public final Parcel transactAndReadReply(int code, Parcel data) throws RemoteException {
        return transactAndReadException(code, data);
    }
}
