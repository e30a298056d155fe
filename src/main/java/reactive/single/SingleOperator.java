package reactive.single;

@FunctionalInterface
public interface SingleOperator<T> {
    /**
     * Subscribes the given observer.
     *
     * @param subscriber Observer to subscribe.
     */
    void subscribe(SingleObserver<? super T> subscriber);
}
