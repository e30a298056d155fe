// Stand-in for the Google Mobile Ads mediation test suite (not served here): only the members the app calls.
package com.google.android.ads.mediationtestsuite;

import com.google.android.gms.ads.AdRequest;

public class MediationTestSuite {
  private static AdRequest testRequest;

  public static AdRequest getTestRequest() {
    return testRequest;
  }
}
