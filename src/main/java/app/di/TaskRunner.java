package app.di;

/**
 * Runs a task and answers with its pending result.
 */
public interface TaskRunner {
    PendingResult submit(ContextTask task);
}
