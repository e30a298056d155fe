package zones;

// The time zone behind an app.util2.DateComparator.ZoneProvider; no provider is written, so callers never reach it.
public final class ZoneProviders {
    public static void resolve(Object provider) {
    }
}
