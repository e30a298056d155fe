// Stand-in for the maps SDK's marker (maps are not served here).
package ibZleW;

public final class WF8_2 {
    public final maps.ipc.RemoteMarker nl;

    public WF8_2(maps.ipc.RemoteMarker delegate) {
        this.nl = delegate;
    }
}
