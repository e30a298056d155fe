// Stand-in for the event-store pieces of the transport runtime (not served here): only the members the app calls.
package app.events2;

public final class EventStoreSettings extends EventStoreConfig {
  public static final EventStoreSettings DEFAULT = new EventStoreSettings(10L * 1024 * 1024);

  public EventStoreSettings(long maxStorageSizeInBytes) {
    super(maxStorageSizeInBytes);
  }
}
