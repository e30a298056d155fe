// Stand-in for the maps SDK's map-fragment helper (maps are not served here): holds the map's
// delegate once created, and the callbacks waiting for it.
package mapkit;

import java.util.ArrayList;
import java.util.List;

import delegates.ComponentDelegate;

public final class MapFragmentHelper {
    public ComponentDelegate delegate;
    public final List<MapReadyCallback> pendingCallbacks = new ArrayList<>();
}
