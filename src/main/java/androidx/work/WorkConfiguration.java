package androidx.work;

import androidx.work.WorkerFactory;

import workruntime.DefaultTaskExecutor;
import workruntime.DefaultWorkerFactory;
import workruntime.PoolThreadFactory;
import workruntime.TaskExecutor;

import worklogging.LoggerFactory;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class WorkConfiguration {

    @NonNull
    public final Executor executor;
    @NonNull
    public final Executor taskExecutor;
    @NonNull
    public final LoggerFactory loggerFactory;
    @NonNull
    public final WorkerFactory workerFactory;
    public final int maxJobSchedulerId;
    public final int loggingLevel;
    public final int maxSchedulerLimit;
    @NonNull
    public final TaskExecutor workTaskExecutor;

    public WorkConfiguration(@NonNull Builder builder) {
        executor = createDefaultExecutor(false);
        taskExecutor = createDefaultExecutor(true);
        workTaskExecutor = new DefaultTaskExecutor();
        workerFactory = new DefaultWorkerFactory();
        loggerFactory = new LoggerFactory();
        loggingLevel = Log.INFO;
        maxJobSchedulerId = Integer.MAX_VALUE;
        maxSchedulerLimit = Configuration.MIN_SCHEDULER_LIMIT;
    }

    @NonNull
    public final Executor createDefaultExecutor(boolean isTaskExecutor) {
        return Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), new PoolThreadFactory(this, isTaskExecutor));
    }

    public static final class Builder {
    }

    public interface Provider {
        @NonNull
        WorkConfiguration getWorkManagerConfiguration();
    }
}
