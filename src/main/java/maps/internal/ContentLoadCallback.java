package maps.internal;

import android.os.IInterface;

/** Receives the map once it is ready. */
public interface ContentLoadCallback extends IInterface {
}
