// Stand-in for the event-store pieces of the transport runtime (not served here): only the members the app calls.
package metrics;

public final class StorageMetrics {
  public final long currentCacheSizeBytes;
  public final long maxCacheSizeBytes;

  public StorageMetrics(long currentCacheSizeBytes, long maxCacheSizeBytes) {
    this.currentCacheSizeBytes = currentCacheSizeBytes;
    this.maxCacheSizeBytes = maxCacheSizeBytes;
  }
}
