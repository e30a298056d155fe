// Stand-in for a crash-reporting SDK's analytics connector (the SDK is not served): it finds no handler.
package analytics;

import crashreport.CrashCallback;

public class CrashLogger {
    public CrashHandler findHandler(String origin, CrashCallback callback) {
        return null;
    }

    public interface CrashHandler {
    }
}
