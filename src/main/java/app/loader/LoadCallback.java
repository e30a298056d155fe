package app.loader;

/** Told the outcome of a load: the loaded value with its request id, or the error. */
public abstract class LoadCallback {
    public abstract void onLoaded(Object result, int requestId);

    public abstract void onFailed(Throwable error);
}
