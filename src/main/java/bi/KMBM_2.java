// Stand-in for the maps SDK's info-window adapter holder (maps are not served here).
package bi;

import maps.internal.InfoWindowAdapterStub;

public class KMBM_2 extends InfoWindowAdapterStub {
    public final nl.nl_2 h;

    public KMBM_2(nl.nl_2 adapter) {
        this.h = adapter;
    }
}
