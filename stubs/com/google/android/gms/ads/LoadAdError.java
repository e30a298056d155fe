// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls; loads answer "no fill".
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
  /** Error code 3: the request succeeded but no ad was returned. */
  public static final int ERROR_CODE_NO_FILL = 3;

  public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
    super(code, message, domain);
  }

  static LoadAdError noFill() {
    return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null, null);
  }
}
