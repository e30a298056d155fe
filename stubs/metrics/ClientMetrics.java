// Stand-in for the event-store pieces of the transport runtime (not served here): only the members the app calls.
package metrics;

import java.util.ArrayList;
import java.util.List;

public final class ClientMetrics {
  public final TimeWindow timeWindow;
  public final List<LogSourceMetrics> logSourceMetrics;
  public final GlobalMetrics globalMetrics;
  public final String appNamespace;

  public ClientMetrics(TimeWindow timeWindow, List<LogSourceMetrics> logSourceMetrics,
      GlobalMetrics globalMetrics, String appNamespace) {
    this.timeWindow = timeWindow;
    this.logSourceMetrics = logSourceMetrics;
    this.globalMetrics = globalMetrics;
    this.appNamespace = appNamespace;
  }

  public static final class Builder {
    public TimeWindow timeWindow;
    public List<LogSourceMetrics> logSourceMetrics = new ArrayList<>();
    public GlobalMetrics globalMetrics;
    public String appNamespace;
  }
}
