// Stand-in for the event-store pieces of the transport runtime (not served here): only the members the app calls.
package metrics;

import java.util.List;

public final class LogSourceMetrics {
  public static final int INDEX = 0;

  public final String logSource;
  public final List<LogEventDropped> logEventDropped;

  public LogSourceMetrics(String logSource, List<LogEventDropped> logEventDropped) {
    this.logSource = logSource;
    this.logEventDropped = logEventDropped;
  }
}
