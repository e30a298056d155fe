// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls; loads answer "no fill".
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class LoadAdError extends AdError {
  /** Error code 3: the request succeeded but no ad was returned. */
  public static final int ERROR_CODE_NO_FILL = 3;

  public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
    super(code, message, domain);
  }

  /** Answers "no fill" on the main thread after the load call returns. */
  public static void postNoFill(Consumer<LoadAdError> callback) {
    new Handler(Looper.getMainLooper()).post(() -> callback.accept(
        new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null, null)));
  }
}
