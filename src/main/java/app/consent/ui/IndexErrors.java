package app.consent.ui;

/**
 * Messages for indexes out of range.
 */
public final class IndexErrors {
    public static String outOfRange(int index, int size, String name) {
        if (index < 0) {
            return String.format("%s (%s) must not be negative", name, index);
        }
        return String.format("%s (%s) must not be greater than size (%s)", name, index, size);
    }
}
