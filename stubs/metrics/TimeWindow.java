// Stand-in for the event-store pieces of the transport runtime (not served here): only the members the app calls.
package metrics;

public final class TimeWindow {
  public final long startMs;
  public final long endMs;

  public TimeWindow(long startMs, long endMs) {
    this.startMs = startMs;
    this.endMs = endMs;
  }
}
