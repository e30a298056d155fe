package app.di;

public final class Strings {
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
