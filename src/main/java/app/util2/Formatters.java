package app.util2;

public class Formatters {
    public static class ActionFormatter {
        /** Today's date in the given pattern. */
        public static String format(String pattern) {
            return DateUtils2.formatWithLocale(System.currentTimeMillis(), pattern, false);
        }
    }
}
