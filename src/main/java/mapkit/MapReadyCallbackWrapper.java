// Stand-in for the maps SDK's map-ready callback wrapper (maps are not served here).
package mapkit;

public final class MapReadyCallbackWrapper extends MapReadyCallbackHolder {
    public MapReadyCallbackWrapper(MapReadyCallback callback) {
        super(map -> callback.onMapReady((MapController) map));
    }
}
