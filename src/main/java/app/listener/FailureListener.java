package app.listener;

import app.main.ElapsedTimeLogTask;

/** The consent update failed: the splash goes on all the same. */
public class FailureListener {
    public final ElapsedTimeLogTask task;

    public FailureListener(ElapsedTimeLogTask task) {
        this.task = task;
    }

    public void onFailure(Throwable error) {
        task.run();
    }
}
