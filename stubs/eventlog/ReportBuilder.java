// Stand-in for a crash-reporting SDK's analytics event logger (the SDK is not served).
package eventlog;

import analytics.CrashLogger;

public class ReportBuilder {
    public final CrashLogger logger;

    public ReportBuilder(CrashLogger logger) {
        this.logger = logger;
    }
}
