// Stand-in for the maps SDK's marker (maps are not served here).
package mapmodel;

public final class Marker {
    public final maps.ipc.RemoteMarker delegate;

    public Marker(maps.ipc.RemoteMarker delegate) {
        this.delegate = delegate;
    }
}
