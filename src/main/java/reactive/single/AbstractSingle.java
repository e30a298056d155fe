package reactive.single;

import handlers.ContentLoadCallback;

public abstract class AbstractSingle<T> implements SingleSource<T> {

    public AbstractSingle() {
    }

    @Override
    public final void subscribe(ResultObserver<? super T> observer) {
        try {
            subscribeActual(observer);
        } catch (@SuppressWarnings("ProhibitedExceptionCaught") NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            ContentLoadCallback.handle(ex);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(ex);
            throw npe;
        }
    }

    /**
     * Performs the actual subscription. Any exception other than a NullPointerException
     * thrown here is wrapped in a NullPointerException by subscribe.
     *
     * @param subscriber Subscriber
     */
    public abstract void subscribeActual(ResultObserver<? super T> subscriber);
}
