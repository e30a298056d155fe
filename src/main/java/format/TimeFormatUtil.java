package format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Clock times in the user's 12- or 24-hour format. */
public class TimeFormatUtil {
    public static String formatTime(long millis, int timeFormat) {
        String pattern = timeFormat == 24 ? "HH:mm" : "h:mm a";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
