// Stand-in for the maps SDK's info-window adapter wrapper (maps are not served here).
package mapkit;

public final class AdapterWrapper extends bi.KMBM_2 {
    public AdapterWrapper(bi.nl.nl_2 adapter) {
        super(adapter);
    }
}
