// Stand-in for the Google Mobile Ads mediation test suite (not served here): only the members the app calls.
package com.google.android.ads.mediationtestsuite.dataobjects;

/** A mediation adapter: DE9() is its class name, pW6() its network. */
public class NetworkAdapter {
  private final String className;

  public NetworkAdapter(String className) {
    this.className = className;
  }

  public String DE9() {
    return className;
  }

  public AdapterNetwork pW6() {
    return null;
  }
}
