// Stand-in for the maps SDK's map handle (maps are not served here), under the name the app uses.
package mapkit;

import android.os.RemoteException;

import maps.internal.MapDelegate;
import com.google.android.gms.dynamic.IObjectWrapper;

public class MapHandle {
    public final Calls calls;

    public MapHandle(MapDelegate delegate) {
        this.calls = new Calls(delegate);
    }

    /** Adds a marker; null when the map gives none. */
    public final mapmodel.Marker addMarker(mapmodel.MarkerOptions options) {
        try {
            maps.ipc.RemoteMarker marker = calls.delegate.addMarker(options);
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

        public void moveCamera(IObjectWrapper update) throws RemoteException {
            delegate.moveCamera(update);
        }
    }

    /** Builds the view shown over a marker. */
    public interface InfoWindowBuilder {
    }
}
