// Stand-in for a crash-reporting SDK's breadcrumb receiver (the SDK is not served): items are dropped.
package eventlog;

import handlers.ReportItem;

public class ListenerRef {
    public void onItem(ReportItem item) {
    }
}
