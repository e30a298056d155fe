// Stand-in for the event-store pieces of the transport runtime (not served here): only the members the app calls.
package metrics;

public final class LogEventDropped {
  public enum Reason {
    REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
  }

  public final long eventsDroppedCount;
  public final Reason reason;

  public LogEventDropped(long eventsDroppedCount, Reason reason) {
    this.eventsDroppedCount = eventsDroppedCount;
    this.reason = reason;
  }
}
