/*
 * Empties a pooled List on release, so reused lists start empty.
 */
package pool;

import androidx.annotation.NonNull;

import java.util.List;

public class ListResetter implements FactoryPools.Resetter {
    @Override
    public void reset(@NonNull Object object) {
        ((List<?>) object).clear();
    }
}
