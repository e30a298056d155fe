// Stand-in for a crash-reporting SDK's analytics listener (the SDK is not served): only the fields it is given.
package crashreport;

import eventlog.ListenerRef;
import eventlog.TraceFactory;

public class CrashCallback {
    public ListenerRef queue;
    public TraceFactory timer;
}
