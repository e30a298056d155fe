package workruntime;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

/** Creates no worker itself, so the work manager falls back to reflection. */
public final class DefaultWorkerFactory extends WorkerFactory {
    @Override
    public ListenableWorker createWorker(@NonNull Context appContext, @NonNull String workerClassName,
            @NonNull WorkerParameters workerParameters) {
        return null;
    }
}
