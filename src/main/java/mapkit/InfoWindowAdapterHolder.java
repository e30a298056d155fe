// Stand-in for the maps SDK's info-window adapter holder (maps are not served here).
package mapkit;

import maps.internal.InfoWindowAdapterStub;

public class InfoWindowAdapterHolder extends InfoWindowAdapterStub {
    public final MapHandle.InfoWindowBuilder adapter;

    public InfoWindowAdapterHolder(MapHandle.InfoWindowBuilder adapter) {
        this.adapter = adapter;
    }
}
