// Stand-in for the maps SDK's map handle (maps are not served here), under the name the app uses.
package bi;

import android.os.RemoteException;

import maps.internal.MapDelegate;
import com.google.android.gms.dynamic.IObjectWrapper;

public class nl {
    public final Calls nl;

    public nl(MapDelegate delegate) {
        this.nl = new Calls(delegate);
    }

    /** Adds a marker; null when the map gives none. */
    public final mapmodel.Marker nl(mapmodel.MarkerOptions options) {
        try {
            maps.ipc.RemoteMarker marker = nl.delegate.addMarker(options);
            return marker == null ? null : new mapmodel.Marker(marker);
        } catch (RemoteException e) {
            throw new mapmodel.RemoteCallException(e);
        }
    }

    public static final class Calls {
        public final MapDelegate delegate;

        Calls(MapDelegate delegate) {
            this.delegate = delegate;
        }

        public void clear() throws RemoteException {
            delegate.clear();
        }

        public void fn8c(IObjectWrapper update) throws RemoteException {
            delegate.moveCamera(update);
        }
    }

    /** Builds the view shown over a marker. */
    public interface nl_2 {
    }
}
