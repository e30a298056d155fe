// Stand-in for the maps SDK's runtime remote exception (maps are not served here).
package mapmodel;

import android.os.RemoteException;

public final class RemoteCallException extends RuntimeException {
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
