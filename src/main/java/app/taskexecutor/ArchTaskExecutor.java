/*
 * Process-wide singleton that forwards disk-I/O work, main-thread posting and main-thread checks
 * to a replaceable delegate, which starts as a DefaultTaskExecutor.
 */
package app.taskexecutor;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public class ArchTaskExecutor extends TaskExecutor {

    /**
     * Volatile so that the unlocked read in getInstance sees a fully constructed instance.
     */
    public static volatile ArchTaskExecutor sInstance;

    // Hands each task to the current delegate's postToMainThread
    @NonNull
    public static final Executor sMainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            // Looks up the singleton on each call, so a delegate swapped in later still receives
            // the tasks.
            ArchTaskExecutor.getInstance().mDelegate.postToMainThread(runnable);
        }
    };

    @NonNull
    public TaskExecutor mDelegate = new DefaultTaskExecutor();

    @NonNull
    public static ArchTaskExecutor getInstance() {
        // Fast path without locking; the second check inside the lock stops two threads from each
        // creating an instance.
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (ArchTaskExecutor.class) {
            if (sInstance == null) {
                sInstance = new ArchTaskExecutor();
            }
        }
        return sInstance;
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        mDelegate.executeOnDiskIO(runnable);
    }

    @Override
    public boolean isMainThread() {
        return mDelegate.isMainThread();
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        mDelegate.postToMainThread(runnable);
    }
}
