package ID;

public final class HighlightUtils {
    private HighlightUtils() {
    }

    // a remote-config key under a host tag
    public static String join(String tag, String key) {
        return tag + key;
    }
}
