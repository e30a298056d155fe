package work;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import workexec.WorkExecutors;
import workrequest.Request;

/** The app's handle on WorkManager (initialised here when no provider did it). */
public class WorkScheduler {
    public static volatile WorkScheduler instance;

    public final WorkManager manager;
    public final WorkExecutors taskExecutor = new WorkExecutors();

    public WorkScheduler(WorkManager manager) {
        this.manager = manager;
    }

    public static WorkScheduler getInstance(Context context) {
        if (instance == null) {
            synchronized (WorkScheduler.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    WorkManager manager;
                    try {
                        manager = WorkManager.getInstance(app);
                    } catch (IllegalStateException notInitialised) {
                        WorkManager.initialize(app, new Configuration.Builder().build());
                        manager = WorkManager.getInstance(app);
                    }
                    instance = new WorkScheduler(manager);
                }
            }
        }
        return instance;
    }

    public void enqueue(Request request) {
        manager.enqueue(request.work);
    }
}
