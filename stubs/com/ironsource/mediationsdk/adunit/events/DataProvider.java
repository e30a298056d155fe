// Stand-in for the IronSource SDK (not served here): only the types and members the app calls.
package com.ironsource.mediationsdk.adunit.events;

import java.util.Map;

public interface DataProvider {
  Map<String, Object> getEventData(AdUnitEvent event);
}
