// Stand-in for a crash-reporting SDK's analytics event logger (the SDK is not served): events go nowhere.
package tracking;

import analytics.EventForwarder;

public final class EventTracker {
    public EventForwarder forwarder = (name, params) -> {
    };
}
