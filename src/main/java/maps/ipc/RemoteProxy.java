/*
 * Client base for binder proxies: createRequestParcel starts a request with the interface token,
 * and the two transact methods send it, rethrow any exception the remote side wrote, and recycle
 * parcels.
 */
package maps.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    /**
     * asBinder returns this binder, so passing the proxy on forwards the original remote binder.
     */
    public final IBinder remoteBinder;
    public final String descriptor;

    public RemoteProxy(IBinder remoteBinder, String descriptor) {
        this.remoteBinder = remoteBinder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remoteBinder;
    }

    public final Parcel createRequestParcel() {
        Parcel out = Parcel.obtain();
        out.writeInterfaceToken(descriptor);
        return out;
    }

    /**
     * The caller owns the returned reply and must recycle it; the request is always recycled, and
     * on a RuntimeException, including one rethrown by readException, the reply is recycled before
     * rethrowing.
     */
    public final Parcel transactAndReadException(int method, Parcel out) throws RemoteException {
        Parcel in = Parcel.obtain();
        try {
            // Flags 0 make a synchronous two-way call that blocks until the reply arrives.
            remoteBinder.transact(method, out, in, 0);
            in.readException();
            return in;
        } catch (RuntimeException fault) {
            in.recycle();
            throw fault;
        } finally {
            out.recycle();
        }
    }

    /**
     * For calls without a return value; both parcels are recycled whether the call succeeds or
     * throws.
     */
    public final void transactAndRecycle(int method, Parcel out) throws RemoteException {
        Parcel in = Parcel.obtain();
        try {
            remoteBinder.transact(method, out, in, 0);
            in.readException();
        } finally {
            out.recycle();
            in.recycle();
        }
    }
}
