package errors;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Global hook for errors nobody else can take; without a handler they go to RxJava's.
 */
public final class ErrorHooks {

    public static volatile Consumer<? super Throwable> handler;

    public static void onError(Throwable error) {
        Consumer<? super Throwable> current = handler;
        if (current == null) {
            RxJavaPlugins.onError(error);
            return;
        }
        try {
            current.accept(error);
        } catch (Throwable e) {
            e.printStackTrace();
            RxJavaPlugins.onError(e);
        }
    }
}
