// Stand-in for a crash-reporting SDK's blocking event logger (the SDK is not served).
package eventlog;

import java.util.concurrent.TimeUnit;

public class TraceFactory {
    public final ReportBuilder builder;
    public final int timeout;
    public final TimeUnit unit;

    public TraceFactory(ReportBuilder builder, int timeout, TimeUnit unit) {
        this.builder = builder;
        this.timeout = timeout;
        this.unit = unit;
    }
}
