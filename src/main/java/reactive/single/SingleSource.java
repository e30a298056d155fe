package reactive.single;

@FunctionalInterface
public interface SingleSource<T> {
    /**
     * Single-element data source.
     *
     * @param subscriber Subscriber
     */
    void subscribe(ResultObserver<? super T> subscriber);
}
