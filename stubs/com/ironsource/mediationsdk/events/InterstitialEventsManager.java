// Stand-in for the IronSource SDK (not served here): only the types and members the app calls.
package com.ironsource.mediationsdk.events;

public class InterstitialEventsManager extends EventsManager {
  private static final InterstitialEventsManager INSTANCE = new InterstitialEventsManager();

  public static InterstitialEventsManager getInstance() {
    return INSTANCE;
  }
}
