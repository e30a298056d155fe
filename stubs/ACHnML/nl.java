// Stand-in for the maps SDK's camera-update factory holder (maps are not served here): an update
// is the target position, wrapped.
package ACHnML;

public final class nl {
    public static hEGBt.nl h = target -> new T3.Ap_2<>(target);
}
