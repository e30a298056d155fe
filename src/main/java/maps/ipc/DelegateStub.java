/*
 * Binder base for service objects: the constructor registers the object under its descriptor, and
 * onTransact checks the interface token before passing app calls to dispatchTransaction, which
 * subclasses override.
 */
package maps.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class DelegateStub extends Binder implements IInterface {
    public DelegateStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    /**
     * Handles a transaction once the interface check has passed.
     */
    public boolean dispatchTransaction(int method, Parcel in, Parcel response, int flags) throws RemoteException {
        // The base version throws a NullPointerException, so any subclass that receives calls has
        // to override it.
        throw null;
    }

    @Override
    public final boolean onTransact(int method, Parcel in, Parcel response, int flags) throws RemoteException {
        // Codes up to 0x00FFFFFF are app calls and must carry the matching token; higher codes go
        // to Binder first and reach dispatchTransaction only if Binder does not handle them.
        if (method <= 0x00FFFFFF) {
            in.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(method, in, response, flags)) {
            return true;
        }
        return dispatchTransaction(method, in, response, flags);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
