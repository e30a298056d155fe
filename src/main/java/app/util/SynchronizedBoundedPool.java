/*
 * Runs each acquire and release of BoundedPool while holding one shared lock, so the duplicate
 * check and the insertion happen as one step across threads.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SynchronizedBoundedPool<T> extends BoundedPool<T> {
	public final Object lock = new Object();

	public SynchronizedBoundedPool(int maxSize) {
		super(maxSize);
	}

	@Nullable
	@Override
	public T acquire() {
		synchronized (lock) {
			return super.acquire();
		}
	}

	@Override
	public boolean release(@NonNull T instance) {
		synchronized (lock) {
			return super.release(instance);
		}
	}
}
