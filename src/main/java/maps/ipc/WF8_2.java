package maps.ipc;

import android.os.Parcel;
import android.os.RemoteException;

/** A server stub whose transactions are handled by {@link #tL}. */
public abstract class WF8_2 extends DelegateStub {
    public WF8_2(String descriptor) {
        super(descriptor);
    }

    public abstract boolean tL(int code, Parcel data, Parcel reply, int flags) throws RemoteException;

    @Override
    public boolean dispatchTransaction(int method, Parcel in, Parcel response, int flags) throws RemoteException {
        return tL(method, in, response, flags);
    }
}
