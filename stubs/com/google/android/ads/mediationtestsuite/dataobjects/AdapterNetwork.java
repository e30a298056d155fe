// Stand-in for the Google Mobile Ads mediation test suite (not served here): only the members the app calls.
package com.google.android.ads.mediationtestsuite.dataobjects;

/** The ad network of an adapter: DE9() is its buyer network id. */
public class AdapterNetwork {
  public Integer DE9() {
    return null;
  }
}
