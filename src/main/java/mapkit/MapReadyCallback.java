// Stand-in for the maps SDK's map-ready callback (maps are not served here).
package mapkit;

public interface MapReadyCallback {
    void onMapReady(MapController googleMap);
}
