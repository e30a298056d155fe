// Stand-in for the maps SDK's map-ready callback holder (maps are not served here).
package bi;

import maps.internal.OnMapReadyStub;

public class ugoA7m extends OnMapReadyStub {
    public final Ready h;

    public ugoA7m(Ready ready) {
        this.h = ready;
    }

    public interface Ready {
        void NQ(nl map);
    }
}
