package format;

import app.consent.ui.AppUtils;

/** Clock times in the format that the app's clock setting gives. */
public class TimeFormatUtil {
    public static String formatTime(long millis, int timeFormat) {
        return AppUtils.formatValue(millis, timeFormat);
    }
}
