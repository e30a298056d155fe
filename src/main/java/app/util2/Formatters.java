package app.util2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Formatters {
    public static class ActionFormatter {
        /** Today's date in the given pattern. */
        public static String format(String pattern) {
            return new SimpleDateFormat(pattern, Locale.US).format(new Date());
        }
    }
}
