/*
 * Binder interface with one call that turns a resource id into a wrapped remote object.
 */
package maps.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

public interface BitmapDescriptorFactoryDelegate extends IInterface {
    ObjectWrapper fromResource(int id) throws RemoteException;
}
