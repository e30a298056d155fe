// Stand-in for the event-store pieces of the transport runtime (not served here): only the members the app calls.
package metrics;

public final class GlobalMetrics {
  public final StorageMetrics storageMetrics;

  public GlobalMetrics(StorageMetrics storageMetrics) {
    this.storageMetrics = storageMetrics;
  }
}
