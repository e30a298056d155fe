// Stand-in for the maps SDK's map-ready callback holder (maps are not served here).
package mapkit;

import maps.internal.OnMapReadyStub;

public class MapReadyCallbackHolder extends OnMapReadyStub {
    public final Ready ready;

    public MapReadyCallbackHolder(Ready ready) {
        this.ready = ready;
    }

    public interface Ready {
        void onMapReady(MapHandle map);
    }
}
