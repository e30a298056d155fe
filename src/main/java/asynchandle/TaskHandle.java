package asynchandle;

/**
 * Handle to a running task; release cancels it.
 */
public interface TaskHandle {
    void release();
}
