package pool;

/**
 * Holds state about whether or not an object has been released.
 */
public abstract class PoolableState {

    private PoolableState() {}

    /**
     * Throws if the object has already been released.
     */
    public abstract void release();


    public static class ReleasableState extends PoolableState {
        public volatile boolean released;

        @Override
        public void release() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }

}
