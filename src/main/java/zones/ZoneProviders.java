package zones;

import app.util2.DateComparator;

// The time zone behind a DateComparator.ZoneProvider; no provider is written, so callers never reach it.
public final class ZoneProviders {
    public static void resolve(DateComparator.ZoneProvider provider) {
    }
}
