/*
 * Compares two instants by calendar day in the device's default zone, optionally after shifting
 * both through DateUtils2.applyZoneOffset. isSameDay reports whether the days are equal, and
 * dayDifference returns a signed difference.
 */
package app.util2;

import androidx.annotation.Nullable;

import java.util.Calendar;

import zones.ZoneProviders;

public class DateComparator {

    public interface ZoneProvider {
    }

    /**
     * A null timeZoneId skips the shift; otherwise both times move by the same per-zone offset
     * before year and day-of-year are read.
     */
    public static boolean isSameDay(long timeMillis1, long timeMillis2, String timeZoneId) {
        Calendar calendar1 = Calendar.getInstance();
        if (timeZoneId != null) {
            timeMillis1 = DateUtils2.applyZoneOffset(timeZoneId, timeMillis1);
        }
        calendar1.setTimeInMillis(timeMillis1);
        Calendar calendar2 = Calendar.getInstance();
        if (timeZoneId != null) {
            timeMillis2 = DateUtils2.applyZoneOffset(timeZoneId, timeMillis2);
        }
        calendar2.setTimeInMillis(timeMillis2);
        int sameYear = calendar1.get(Calendar.YEAR);
        int sameDay = calendar1.get(Calendar.DAY_OF_YEAR);
        int day = calendar2.get(Calendar.YEAR);
        int day2 = calendar2.get(Calendar.DAY_OF_YEAR);
        // True only when both the year and the day-of-year match.
        int diff = sameYear != day ? sameYear - day : sameDay - day2;
        return diff == 0;
    }


    /**
     * With a null provider, returns the difference in years when the years differ, and the
     * difference in day-of-year otherwise. Example: 31 Dec 2023 against 1 Jan 2024 gives -1 from
     * the years, not a day count, while days 70 and 65 of the same year give 5.
     */
    public static int dayDifference(long timeMillis1, long timeMillis2,@Nullable ZoneProvider zoneProvider) {
        Calendar calendar1 = Calendar.getInstance();
        if (zoneProvider != null) {
            ZoneProviders.resolve(zoneProvider);
            throw null;
        }
        calendar1.setTimeInMillis(timeMillis1);
        Calendar calendar2 = Calendar.getInstance();
        if (zoneProvider != null) {
            ZoneProviders.resolve(zoneProvider);
            throw null;
        }
        calendar2.setTimeInMillis(timeMillis2);
        int sameYear = calendar1.get(Calendar.YEAR);
        int sameDay = calendar1.get(Calendar.DAY_OF_YEAR);
        int day = calendar2.get(Calendar.YEAR);
        int day2 = calendar2.get(Calendar.DAY_OF_YEAR);
        if (sameYear != day) {
            return sameYear - day;
        }
        return sameDay - day2;
    }

}
