// Stand-in for the IronSource SDK (not served here): only the types and members the app calls.
package com.ironsource.environment.events;

import org.json.JSONObject;

public class EventData {
  public final int eventId;
  public final long timestamp;
  public final JSONObject data;

  public EventData(int eventId, long timestamp, JSONObject data) {
    this.eventId = eventId;
    this.timestamp = timestamp;
    this.data = data;
  }
}
