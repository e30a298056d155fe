// Stand-in for the maps SDK's runtime remote exception (maps are not served here).
package ibZleW;

import android.os.RemoteException;

public final class DE9_2 extends RuntimeException {
    public DE9_2(RemoteException cause) {
        super(cause);
    }
}
