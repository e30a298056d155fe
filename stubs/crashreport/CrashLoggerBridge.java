// Stand-in for a crash-reporting SDK's deferred analytics bridge (the SDK is not served): only its fields.
package crashreport;

import java.util.ArrayList;
import java.util.List;

import eventlog.ListenerRef;
import eventlog.TraceFactory;
import handlers.ReportItem;

public class CrashLoggerBridge {
    public final List<ReportItem> items = new ArrayList<>();
    public ListenerRef queue;
    public TraceFactory timer;
}
