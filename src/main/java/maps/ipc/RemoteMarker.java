package maps.ipc;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

/** A marker on the map: its title, attached object and rotation. */
public interface RemoteMarker extends IInterface {
    String getTitle() throws RemoteException;

    void setTag(IObjectWrapper tag) throws RemoteException;

    void setRotation(float rotation) throws RemoteException;
}
