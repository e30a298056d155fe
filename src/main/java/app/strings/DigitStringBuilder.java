package app.strings;

/** Starts a text with a number, as the web error report builds "code, separator, description". */
public final class DigitStringBuilder {
    private DigitStringBuilder() {
    }

    public static StringBuilder create(int value) {
        return new StringBuilder().append(value);
    }
}
