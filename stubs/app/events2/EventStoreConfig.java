// Stand-in for the event-store pieces of the transport runtime (not served here): only the members the app calls.
package app.events2;

public abstract class EventStoreConfig {
  public final long maxStorageSizeInBytes;

  protected EventStoreConfig(long maxStorageSizeInBytes) {
    this.maxStorageSizeInBytes = maxStorageSizeInBytes;
  }
}
