package maps.ipc;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

/** A marker on the map: its title, attached object and rotation. */
public interface BD1Hn4_2 extends IInterface {
    String zzl() throws RemoteException;

    void Hd7F(IObjectWrapper tag) throws RemoteException;

    void aQSd(float rotation) throws RemoteException;
}
