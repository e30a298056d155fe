package workexec;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Background executor for scheduling chores. */
public class WorkExecutors {
    public final Executor executor = Executors.newSingleThreadExecutor();
}
