package cache;

public final class CachePolicy {
    // cached city weather stays fresh for an hour (IntervalConfig.minDetectInterval's default, in minutes)
    public static long maxAgeMillis = 60 * 60 * 1000L;

    private CachePolicy() {
    }
}
