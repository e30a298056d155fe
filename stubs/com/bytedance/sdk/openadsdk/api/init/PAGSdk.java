// Stand-in for the Pangle SDK (not served here): only the members the app calls; init succeeds, loads answer "no fill".
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PAGSdk {
  public interface PAGInitCallback {
    void success();

    void fail(int code, String message);
  }

  /** Init succeeds (reported on the main thread after this call returns). */
  public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (callback != null) {
        callback.success();
      }
    });
  }
}
