// Stand-in for the maps SDK's marker (maps are not served here).
package ibZleW;

public final class WF8_2 {
    public final maps.ipc.BD1Hn4_2 nl;

    public WF8_2(maps.ipc.BD1Hn4_2 delegate) {
        this.nl = delegate;
    }
}
