package apicall;

import android.os.RemoteException;

/** A remote call run against a connected client, completing the given task source. */
public interface BaseDialog {
    void accept(Object client, Object taskSource) throws RemoteException;
}
