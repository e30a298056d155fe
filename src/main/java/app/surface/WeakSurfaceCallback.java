/*
 * Forwards SurfaceHolder callbacks to a callback held only weakly, so registering this wrapper
 * with a holder does not keep the real callback reachable. Once the callback is garbage-collected,
 * each event becomes a no-op.
 */
package app.surface;

import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;

/**
 * 弱引用的Surface回调包装器
 */
public class WeakSurfaceCallback implements SurfaceHolder.Callback {
    public final WeakReference<SurfaceHolder.Callback> callbackRef;

    public WeakSurfaceCallback(SurfaceHolder.Callback callback) {
        callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        // Copying the referent into a local keeps it strongly reachable for this call, so it
        // cannot be cleared between the null check and the forward.
        SurfaceHolder.Callback callback = callbackRef.get();
        if (callback != null) {
            callback.surfaceChanged(surfaceHolder, i, i1, i2);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        SurfaceHolder.Callback callback = callbackRef.get();
        if (callback != null) {
            callback.surfaceCreated(surfaceHolder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        SurfaceHolder.Callback callback = callbackRef.get();
        if (callback != null) {
            callback.surfaceDestroyed(surfaceHolder);
        }
    }
}
