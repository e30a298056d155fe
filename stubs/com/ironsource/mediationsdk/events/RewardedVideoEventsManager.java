// Stand-in for the IronSource SDK (not served here): only the types and members the app calls.
package com.ironsource.mediationsdk.events;

public class RewardedVideoEventsManager extends EventsManager {
  private static final RewardedVideoEventsManager INSTANCE = new RewardedVideoEventsManager();

  public static RewardedVideoEventsManager getInstance() {
    return INSTANCE;
  }
}
