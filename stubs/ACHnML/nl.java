// Stand-in for the maps SDK's camera-update factory holder (maps are not served here): an update
// is the target position, wrapped.
package ACHnML;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class nl {
    public static hEGBt.nl h = target -> ObjectWrapper.wrap(target);
}
