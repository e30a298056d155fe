package androidx.work;

import androidx.work.WorkerFactory;

import workruntime.DefaultTaskExecutor;
import workruntime.DefaultWorkerFactory;
import workruntime.PoolThreadFactory;
import workruntime.TaskExecutor;

import worklogging.LoggerFactory;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class nl {

    @NonNull
    public final Executor nl;
    @NonNull
    public final Executor BD1Hn4;
    @NonNull
    public final LoggerFactory DE9;
    @NonNull
    public final WorkerFactory Ap;
    public final int knR0;
    public final int NQ;
    public final int ugoA7m;
    @NonNull
    public final TaskExecutor WF8;

    public nl(@NonNull nl_2 builder) {
        nl = nl(false);
        BD1Hn4 = nl(true);
        String str = TaskExecutor.TAG;
        WF8 = new DefaultTaskExecutor();
        Ap = new DefaultWorkerFactory();
        DE9 = new LoggerFactory();
        NQ = 4;
        knR0 = Integer.MAX_VALUE;
        ugoA7m = 20;
    }

    @NonNull
    public final Executor nl(boolean isIoExecutor) {
        return Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), new PoolThreadFactory(this, isIoExecutor));
    }

    public static final class nl_2 {
    }

    public interface BD1Hn4_2 {
        @NonNull
        nl nl();
    }
}
