/*
 * Server-side marker base that registers under the marker descriptor and offers asInterface to
 * turn any binder into an IMarkerDelegate.
 */
package maps.ipc;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Base class for IMarkerDelegate server implementations.
 */
public abstract class MarkerDelegateStub extends DelegateStub implements IMarkerDelegate {
    public static IMarkerDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder from the same process yields the registered local object, used directly;
        // otherwise a proxy wraps the binder so calls go through transactions.
        IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        if (iinterface instanceof IMarkerDelegate) {
            return (IMarkerDelegate) iinterface;
        }
        return new MarkerDelegateProxy(binder);
    }

    protected MarkerDelegateStub() {
        super("com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }
}
