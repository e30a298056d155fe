package strings;

/** Hidden-string facade: the strings stay as written, each call returns its argument unchanged. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String s) {
        return s;
    }

    public static String lookup(String s) {
        return s;
    }
}
