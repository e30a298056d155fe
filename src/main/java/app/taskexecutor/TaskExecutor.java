/*
 * Abstract contract for running work on a disk-I/O thread, posting work to the main thread, and
 * testing the current thread.
 */
package app.taskexecutor;

import androidx.annotation.NonNull;

public abstract class TaskExecutor {

    public abstract void executeOnDiskIO(@NonNull Runnable runnable);

    public abstract void postToMainThread(@NonNull Runnable runnable);

    public abstract boolean isMainThread();
}
