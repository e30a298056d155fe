/*
 * Factory that kotlinx.coroutines can load to supply Dispatchers.Main, backed by a
 * HandlerDispatcher on the Android main looper.
 */
package app.dispatch;

import kotlinx.coroutines.MainCoroutineDispatcher;

import android.os.Looper;

import java.util.List;

public final class MainDispatcherFactory implements kotlinx.coroutines.internal.MainDispatcherFactory {
    @Override
    public MainCoroutineDispatcher createDispatcher(List<? extends kotlinx.coroutines.internal.MainDispatcherFactory> list) {
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper != null) {
            return new HandlerDispatcher(HandlerFactory.create(mainLooper, true), null, false);
        }
        // Thrown where there is no main looper, such as plain JVM unit tests; hintOnError points
        // to Dispatchers.setMain.
        throw new IllegalStateException("The main looper is not available");
    }

    @Override
    public int getLoadPriority() {
        // A high load priority, so this factory is preferred over factories with a lower one.
        return 1073741823;
    }

    @Override
    public String hintOnError() {
        return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used";
    }
}
