// Stand-in for the Pangle SDK (not served here): only the members the app calls; init succeeds, loads answer "no fill".
package com.bytedance.sdk.openadsdk.api;

import android.os.Handler;
import android.os.Looper;

public interface PAGLoadListener<AD> {
  /** Error code of an empty response. */
  int NO_FILL = 20001;

  void onAdLoaded(AD ad);

  void onError(int code, String message);

  /** Answers "no fill" on the main thread after the load call returns. */
  static void noFill(PAGLoadListener<?> listener) {
    new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_FILL, "no fill"));
  }
}
