// Stand-in for the Google Mobile Ads mediation test suite (not served here): only the members the app calls.
package com.google.android.ads.mediationtestsuite.dataobjects;

public class NetworkAdapterDataStore {}
