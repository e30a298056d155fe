package com.google.android.material.datepicker;

import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Date helpers whose calendars are all in UTC.
 */
public class BgauHv {
    /**
     * Optional shared override. When it is empty, Ap falls back to PickerTimeSource.SYSTEM_TIME_SOURCE.
     */
    public static AtomicReference<PickerTimeSource> nl = new AtomicReference<>();

    /**
     * Returns midnight of the source zone's current date, with the calendar relabelled as UTC.
     */
    public static Calendar Ap() {
        PickerTimeSource atomicReferenceValue = nl.get();
        if (atomicReferenceValue == null) {
            atomicReferenceValue = PickerTimeSource.SYSTEM_TIME_SOURCE;
        }
        TimeZone timeZone = atomicReferenceValue.fixedTimeZone;
        Calendar calendar = timeZone == null ? Calendar.getInstance() : Calendar.getInstance(timeZone);
        // If set, this instant is used instead of the current time.
        Long l = atomicReferenceValue.fixedTimeMs;
        if (l != null) {
            calendar.setTimeInMillis(l.longValue());
        }
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        // The zone switch comes after the fields are set, so that date is read as midnight UTC.
        calendar.setTimeZone(WF8());
        return calendar;
    }

    /**
     * Keeps only year, month and day (fields 1, 2 and 5), giving UTC midnight of that date.
     */
    public static Calendar BD1Hn4(Calendar calendar) {
        Calendar createUtcCalendar = NQ(calendar);
        Calendar createEmptyUtcCalendar = DE9();
        createEmptyUtcCalendar.set(createUtcCalendar.get(1), createUtcCalendar.get(2), createUtcCalendar.get(5));
        return createEmptyUtcCalendar;
    }

    /**
     * A cleared UTC calendar, which sits at epoch 0.
     */
    public static Calendar DE9() {
        return NQ(null);
    }

    /**
     * Copies only the instant. The result is always in UTC whatever the argument's zone.
     */
    public static Calendar NQ(@Nullable Calendar calendar) {
        Calendar calendar2 = Calendar.getInstance(WF8());
        if (calendar == null) {
            calendar2.clear();
        } else {
            calendar2.setTimeInMillis(calendar.getTimeInMillis());
        }
        return calendar2;
    }

    public static TimeZone WF8() {
        return TimeZone.getTimeZone("UTC");
    }

    /**
     * Truncates to UTC midnight, for example 90000000 becomes 86400000.
     */
    public static long nl(long j) {
        Calendar createEmptyUtcCalendar = DE9();
        createEmptyUtcCalendar.setTimeInMillis(j);
        return BD1Hn4(createEmptyUtcCalendar).getTimeInMillis();
    }
}
