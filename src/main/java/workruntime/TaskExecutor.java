package workruntime;

/** Runs background work for the work manager. */
public interface TaskExecutor {
    String TAG = "WM-TaskExecutor";
}
