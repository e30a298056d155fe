// Stand-in for the maps SDK's info-window adapter wrapper (maps are not served here).
package mapkit;

public final class AdapterWrapper extends InfoWindowAdapterHolder {
    public AdapterWrapper(MapHandle.InfoWindowBuilder adapter) {
        super(adapter);
    }
}
