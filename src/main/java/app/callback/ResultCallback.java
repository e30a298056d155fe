package app.callback;

/**
 * Told a result: of a mediation test, or the value a suspended caller waited for.
 */
public interface ResultCallback<T> {
    void onResult(T value);

    /** Resumes the caller with a value or a failure (app.result.ResultFailures). */
    void setResult(Object result);

    /** Registers a handler run when the caller is cancelled. */
    void post(Object handler);
}
