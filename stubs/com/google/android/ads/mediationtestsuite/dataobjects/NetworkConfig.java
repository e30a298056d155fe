// Stand-in for the Google Mobile Ads mediation test suite (not served here): only the members the app calls.
package com.google.android.ads.mediationtestsuite.dataobjects;

import java.util.Collections;
import java.util.Map;

/** One adapter set-up to test: server parameters iARsw(), sgNj() built-in adapter, Du() bidding, Udb6i() adapter, H50f() records the result. */
public class NetworkConfig {
  private final NetworkAdapter adapter;
  private TestResult lastResult;

  public NetworkConfig(NetworkAdapter adapter) {
    this.adapter = adapter;
  }

  public Map<String, String> iARsw() {
    return Collections.emptyMap();
  }

  public boolean sgNj() {
    return true;
  }

  public boolean Du() {
    return false;
  }

  public NetworkAdapter Udb6i() {
    return adapter;
  }

  public void H50f(TestResult result) {
    lastResult = result;
  }
}
