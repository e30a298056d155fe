package reactive.single;

/**
 * Single-element data observers.
 */
public interface SingleObserver<T> {
    void onSubscribe(mK.BD1Hn4_2 d);

    /**
     * Called on error.
     *
     * @param throwable Error
     */
    void onError(Throwable throwable);

    /**
     * Process results
     *
     * @param t Result
     */
    void onSuccess(T t);
}
