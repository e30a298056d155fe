// Stand-in for a maps SDK overlay (maps are not served here): removing it does nothing.
package mapmodel;

import android.os.RemoteException;

public final class MapOverlay {
    public final Delegate delegate = new Delegate();

    public static final class Delegate {
        public void zzm() throws RemoteException {
        }
    }
}
