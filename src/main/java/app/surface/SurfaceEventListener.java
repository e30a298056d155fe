/*
 * Declares the methods of SurfaceHolder.Callback and of TextureView's SurfaceTextureListener in
 * one interface, so one implementer can receive surface lifecycle events from a SurfaceView holder
 * or a SurfaceTexture.
 */
package app.surface;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public interface SurfaceEventListener {
    void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height);

    void surfaceCreated(SurfaceHolder surfaceHolder);

    void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2);

    boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture);

    void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture);

    void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1);

    void surfaceDestroyed(SurfaceHolder surfaceHolder);
}
