package maps.ipc;

import android.os.IInterface;
import android.os.RemoteException;

/** A marker on the map: its title, attached object and rotation. */
public interface BD1Hn4_2 extends IInterface {
    String zzl() throws RemoteException;

    void Hd7F(T3.BD1Hn4_2 tag) throws RemoteException;

    void aQSd(float rotation) throws RemoteException;
}
