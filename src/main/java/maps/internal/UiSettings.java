/*
 * Binder interface for remote map UI settings, exposing one boolean switch.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface UiSettings extends IInterface {
    void setEnabledFlag(boolean flag) throws RemoteException;
}
