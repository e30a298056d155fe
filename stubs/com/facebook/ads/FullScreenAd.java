// Stand-in for the Audience Network SDK (not served here): only the types and members the app calls.
package com.facebook.ads;

public interface FullScreenAd extends Ad {
  interface ShowConfigBuilder {}
}
