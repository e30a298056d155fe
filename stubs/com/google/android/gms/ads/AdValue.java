// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls; loads answer "no fill".
package com.google.android.gms.ads;

public class AdValue {
  public long getValueMicros() {
    return 0L;
  }

  public String getCurrencyCode() {
    return "USD";
  }

  public int getPrecisionType() {
    return 0;
  }
}
