package util;

public final class StringBuilders {
    private StringBuilders() {
    }

    // ends a toString() text: the last value and the closing char
    public static String finish(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }
}
