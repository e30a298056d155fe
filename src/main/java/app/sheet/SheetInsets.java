package app.sheet;

public final class SheetInsets {

    /** Window-insets callback slot of a bottom sheet (its holder names no method). */
    public interface Listener {
    }
}
