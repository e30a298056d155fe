/*
 * Contract for pools that hand out stored instances and take them back.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ObjectPool<T> {
	@Nullable
	T acquire();

	boolean release(@NonNull T t);
}
