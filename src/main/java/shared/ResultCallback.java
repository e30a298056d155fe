package shared;

/**
 * Resumes a suspended caller with the value it waited for.
 */
public interface ResultCallback<T> {
    void onResult(T value);
}
