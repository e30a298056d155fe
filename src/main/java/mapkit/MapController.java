// Stand-in for the maps SDK's map (maps are not served here): calls go to a local map that
// keeps its markers and camera target in memory and draws nothing.
package mapkit;

import android.os.RemoteException;

import maps.internal.InfoWindowAdapter;
import maps.internal.MapDelegate;
import maps.internal.UiSettings;

public final class MapController extends MapHandle {
    public final Calls delegate;
    public MapSettings uiSettings;

    public MapController(MapDelegate map) {
        super(map);
        this.delegate = new Calls(map);
    }

    public static final class Calls {
        public final MapDelegate map;

        Calls(MapDelegate map) {
            this.map = map;
        }

        public void setMode(int mapType) throws RemoteException {
            map.setMapType(mapType);
        }

        /** Takes an {@link AdapterWrapper}. */
        public void setAdapter(Object adapter) throws RemoteException {
            map.setInfoWindowAdapter((InfoWindowAdapter) adapter);
        }

        public UiSettings getSettings() throws RemoteException {
            return map.getUiSettings();
        }

        public void setClickListener(ListenerWrapper listener) throws RemoteException {
            if (map instanceof LocalMap) {
                ((LocalMap) map).clickListener = listener;
            }
        }
    }
}
