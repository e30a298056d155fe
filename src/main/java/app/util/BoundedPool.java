/*
 * Keeps up to a fixed number of reusable objects in an array used as a stack, so the most recently
 * released object is the next one acquired.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BoundedPool<T> implements ObjectPool<T>{
	public final Object[] pool;

	public int size;

	public BoundedPool(int maxSize) {
		if (maxSize <= 0) {
			throw new IllegalArgumentException("The max pool size must be > 0");
		}
		pool = new Object[maxSize];
	}

	@Nullable
	@Override
	public T acquire() {
		if(size > 0){
			final int lastPooledIndex = size - 1;
			final Object instance = pool[lastPooledIndex];
			// Clears the vacated slot so the pool keeps no reference to an instance it has handed
			// out.
			pool[lastPooledIndex] = null;
			size--;
			return (T) instance;
		}
		return null;
	}

	@Override
	public boolean release(@NonNull T instance) {
		boolean inPool = false;
		// Checks by identity, not equals, and only over occupied slots. When the pool is full,
		// release returns false and drops the instance: with maxSize 2, after releasing a and b,
		// releasing c returns false and acquire returns b.
		for (int i = 0, count = size; i < count; i++) {
			if (pool[i] == instance) {
				inPool = true;
				break;
			}
		}
		if(inPool){
			throw new IllegalStateException("Already in the pool!");
		}
		if(size < pool.length){
			pool[size] = instance;
			size++;
			return true;
		}
		return false;
	}
}
