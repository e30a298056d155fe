package app.task;

/**
 * Resumes a suspended caller with the value it waited for.
 */
public interface ResultCallback<T> {
    void complete(T value);
}
