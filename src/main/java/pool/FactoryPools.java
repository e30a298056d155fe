package pool;

import app.util.ObjectPool;
import app.util.SynchronizedBoundedPool;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 * A utility class that provides static methods to build {@link ObjectPool}s.
 */
public final class FactoryPools {

    /**
     * Implement this interface to allow a resource class to be managed by an [ObjectPool].
     */
    public interface Poolable {
        /**
         * Returns the [PoolableState] that records whether this object is currently released.
         */
        @NonNull
        PoolableState getState();
    }

    /**
     * Returns a new [ObjectPool] of a given size that creates new instances using the given
     * [Factory] when the pool is empty.
     *
     * @param size         The size of the pool.
     * @param factory      The factory to use to create new objects when the pool is empty.
     * @param <T>          The type of object in the pool.
     */
    @NonNull
    public static <T extends Poolable> ObjectPool<T> create(
            int size, @NonNull Factory<T> factory) {
        SynchronizedBoundedPool<T> pool = new SynchronizedBoundedPool<>(size);

        @SuppressWarnings("unchecked") Resetter<T> resetter =
                (Resetter<T>) (Resetter<?>) NO_OP_RESETTER;
        return new FactoryPools.PoolImpl<>(pool, factory, resetter);
    }

    /**
     * An interface for pool implementations to reset objects when they are returned to the pool.
     *
     * @param <T> The type of object in the pool.
     */
    public interface Resetter<T> {
        void reset(@NonNull T object);
    }

    /**
     * An interface for pool implementations to create new instances of the given pool object type.
     *
     * @param <T> The type of object in the pool.
     */
    public interface Factory<T> {
        T create();
    }

    public static final class PoolImpl<T> implements ObjectPool<T> {
        public final ObjectPool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public PoolImpl(@NonNull ObjectPool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T instance = pool.acquire();
            if (instance == null) {
                instance = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    String simpleName = instance.getClass().toString();
                }
            }
            if (instance instanceof FactoryPools.Poolable) {
                ((PoolableState.ReleasableState) ((Poolable) instance).getState()).released = false;
            }
            return instance;
        }

        @Override
        public boolean release(@NonNull T instance) {
            if (instance instanceof Poolable) {
                ((PoolableState.ReleasableState) ((Poolable) instance).getState()).released = true;
            }
            this.resetter.reset(instance);
            return this.pool.release(instance);
        }
    }

    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object object) {
            // do nothing
        }
    };
}
