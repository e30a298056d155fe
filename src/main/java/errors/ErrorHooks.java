package errors;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Global hook for errors nobody else can take, RxJava's included: the handler gets them; without
 * one they are printed and go to the thread's uncaught-exception handler.
 */
public final class ErrorHooks {

    public static volatile Consumer<? super Throwable> handler;

    static {
        RxJavaPlugins.setErrorHandler(ErrorHooks::dispatch);
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    static void dispatch(Throwable error) throws Throwable {
        Consumer<? super Throwable> current = handler;
        if (current != null) {
            current.accept(error);
            return;
        }
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
