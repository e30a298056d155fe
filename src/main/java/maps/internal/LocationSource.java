/*
 * Binder interface type for a location source given to the map; it declares no methods.
 */
package maps.internal;

import android.os.IInterface;

public interface LocationSource extends IInterface {
}
