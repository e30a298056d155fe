// Stand-in for the IronSource SDK (not served here): only the types and members the app calls.
package com.ironsource.mediationsdk.events;

import com.ironsource.environment.events.EventData;

/** Events are not sent anywhere here. */
public class EventsManager {
  public void log(EventData event) {}
}
