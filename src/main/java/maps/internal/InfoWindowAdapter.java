/*
 * Binder interface type for a custom marker info-window adapter, with no methods of its own.
 */
package maps.internal;

import android.os.IInterface;

public interface InfoWindowAdapter extends IInterface {
}
