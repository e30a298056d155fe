/*
 * Binder interface for controlling a single map marker remotely, where any call can fail with
 * RemoteException.
 */
package maps.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

public interface IMarkerDelegate extends IInterface {
    void removeMarker() throws RemoteException;

    String getTitle() throws RemoteException;

    /**
     * The other marker is passed as a delegate, so it may be a local object or a proxy.
     */
    boolean isSameMarker(IMarkerDelegate other) throws RemoteException;

    ObjectWrapper getMarkerInfo() throws RemoteException;

    void setMarkerInfo(ObjectWrapper parcel) throws RemoteException;

    float getZIndex() throws RemoteException;

    void setZIndex(float zIndex) throws RemoteException;
}
