/*
 * Thread-local value that starts at the Long 0 in each thread.
 */
package dynamite;

public final class LongCounter extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return 0L;
    }
}
