package reactive.single;

public interface ResultObserver<T> {
    void onSubscribe(mK.BD1Hn4_2 s);

    void onComplete();

    void onError(Throwable ignored);

    void onSuccess(T result);
}
