/*
 * Static helpers that reduce times to calendar days held in UTC. getTodayCalendar reads a time
 * source, either the shared override or the system default, and trims it to midnight. The other
 * helpers all build calendars through getUtcCalendarOf, so every result carries the UTC zone.
 * canonicalYearMonthDay chains them: it loads a millisecond value into a UTC calendar and passes
 * it to getDayCopy to drop the time of day.
 */
package com.google.android.material.datepicker;

import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

public class PickerUtcDates {
    /**
     * Optional shared override. When it is empty, getTodayCalendar falls back to PickerTimeSource.SYSTEM_TIME_SOURCE.
     */
    public static AtomicReference<PickerTimeSource> timeSourceRef = new AtomicReference<>();

    /**
     * A source may fix the zone, the instant, both or neither; a missing zone uses the device
     * default, and a missing instant keeps the current time.
     */
    public static Calendar getTodayCalendar() {
        PickerTimeSource atomicReferenceValue = timeSourceRef.get();
        if (atomicReferenceValue == null) {
            atomicReferenceValue = PickerTimeSource.SYSTEM_TIME_SOURCE;
        }
        TimeZone timeZone = atomicReferenceValue.fixedTimeZone;
        Calendar calendar = timeZone == null ? Calendar.getInstance() : Calendar.getInstance(timeZone);
        Long l = atomicReferenceValue.fixedTimeMs;
        if (l != null) {
            calendar.setTimeInMillis(l.longValue());
        }
        // Midnight is set on the fields of the calendar's own zone, and only then is the zone
        // replaced with UTC, so the returned calendar reports UTC.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.setTimeZone(getTimeZone());
        return calendar;
    }

    /**
     * Keeps only year, month and day, giving UTC midnight of that date.
     */
    public static Calendar getDayCopy(Calendar calendar) {
        Calendar createUtcCalendar = getUtcCalendarOf(calendar);
        Calendar createEmptyUtcCalendar = getUtcCalendar();
        // The fields are read from a UTC copy, so the date is the UTC date of the instant. For
        // example, 23:00 in a zone at UTC-5 is 04:00 the next day in UTC, so the copy holds that
        // next day.
        createEmptyUtcCalendar.set(createUtcCalendar.get(Calendar.YEAR), createUtcCalendar.get(Calendar.MONTH), createUtcCalendar.get(Calendar.DAY_OF_MONTH));
        return createEmptyUtcCalendar;
    }

    /**
     * With every field cleared this is midnight UTC at the epoch, so after only year, month and
     * day are set, the hour, minute, second and millisecond stay at zero.
     */
    public static Calendar getUtcCalendar() {
        return getUtcCalendarOf(null);
    }

    public static Calendar getUtcCalendarOf(@Nullable Calendar calendar) {
        Calendar calendar2 = Calendar.getInstance(getTimeZone());
        if (calendar == null) {
            // A null input gives a blank calendar rather than the current time.
            calendar2.clear();
        } else {
            // Only the instant is copied, not the input's zone, so the result is always in UTC.
            calendar2.setTimeInMillis(calendar.getTimeInMillis());
        }
        return calendar2;
    }

    public static TimeZone getTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    /**
     * Rounds down to UTC midnight. For example, 90,000,000 ms (25 hours) gives 86,400,000, and -1
     * gives -86,400,000 because it falls on the day before the epoch.
     */
    public static long canonicalYearMonthDay(long j) {
        Calendar createEmptyUtcCalendar = getUtcCalendar();
        createEmptyUtcCalendar.setTimeInMillis(j);
        return getDayCopy(createEmptyUtcCalendar).getTimeInMillis();
    }
}
