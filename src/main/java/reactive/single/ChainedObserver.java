/*
 * Reactive Streams Subscriber whose onSubscribe is only declared again here.
 */
package reactive.single;

public interface ChainedObserver<T> extends org.reactivestreams.Subscriber<T> {
    @Override
    void onSubscribe(org.reactivestreams.Subscription d);
}
