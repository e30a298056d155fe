/*
 * Date formatting and display helpers built on SimpleDateFormat. Most methods funnel into
 * formatLocalized with a pattern held in the constants. formatDayName maps a formatted day name to
 * replacement text, and applyZoneOffset shifts an instant by the hour difference between a zone
 * stored in AccountStore and the device's own offset. The two highlight methods build
 * SpannableStrings in which one part of the text is shrunk.
 */
package app.util2;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import strings.StringDecoder;
import app.consent.ui.AppUtils;

import app.events3.AccountStore;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class DateUtils2 {

    public static final String NOW_FORMAT = StringDecoder.decode("");
    public static final String DEFAULT_FORMAT = StringDecoder.decode("");
    public static final String SHORT_FORMAT;
    public static final String DAY_FORMAT;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        SHORT_FORMAT = StringDecoder.decode("");
        DAY_FORMAT = StringDecoder.decode("");
    }

    /**
     * Appends the suffix and shrinks it to 46% of the text size.
     */
    public static SpannableString highlightSuffix(String data, String lastHighlight) {
        // The suffix is normalized first, so start and the span length below are taken from the
        // normalized text.
        lastHighlight = normalizeKey(lastHighlight);
        String text = data + lastHighlight;
        StringDecoder.decode("");
        int start = text.indexOf(lastHighlight);
        StringDecoder.decode("");
        SpannableString spannableString = new SpannableString(text);
        // Example: with a text size of 20sp, the suffix renders at 20 × 0.46 = 9.2sp.
        spannableString.setSpan(new RelativeSizeSpan(0.46f), start, start + lastHighlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Puts num first and shrinks data, which follows it. Example: num 25 with data that
     * normalizeKey leaves as "x" gives "25x", with only "x" at 0.46 size.
     */
    public static SpannableString highlightPrefix(int num, String data) {
        data = normalizeKey(data);
        String text = num + data;
        StringDecoder.decode("");
        int start = text.indexOf(data);
        StringDecoder.decode("");
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new RelativeSizeSpan(0.46f), start, start + data.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Replaces data with a fixed text when it matches either of two decoded keys, ignoring case,
     * and returns it unchanged otherwise. data must not be null, because equalsIgnoreCase is
     * called on it.
     */
    public static String normalizeKey(String data) {
        if (data.equalsIgnoreCase(StringDecoder.decode("")))
            data = StringDecoder.decode("");
        else if (data.equalsIgnoreCase(StringDecoder.decode("")))
            data = StringDecoder.decode("");
        return data;
    }

    public static String now() {
        return formatLocalized(System.currentTimeMillis(), NOW_FORMAT);
    }

    /**
     * Moves the current time forward one calendar day in the default zone, then returns that day's
     * mapped name.
     */
    public static String tomorrowString() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        return formatDayName(calendar.getTime().getTime());
    }

    public static String formatDefault(long timeMillis) {
        return formatLocalized(timeMillis, DEFAULT_FORMAT);
    }

    /**
     * Passes correctWithZone as false, so no zone shift happens and the result is formatDayName of
     * the time as given.
     */
    public static String formatUtc(long timeMillis) {
        return formatWithZone(timeMillis, "", false);
    }

    /**
     * The pattern is applied by String.format to a Date argument, so it uses Formatter date
     * conversions, not SimpleDateFormat letters.
     */
    public static String formatLong(long timeMillis) {
        Date date = new Date(timeMillis);
        return String.format(StringDecoder.decode(""), date);
    }

    /**
     * Optionally shifts the time by the zone's offset, then formats its day name.
     */
    public static String formatWithZone(long timeMillis, String timeZoneName, boolean correctWithZone) {
        if(!TextUtils.isEmpty(timeZoneName) && correctWithZone) {
            timeMillis = applyZoneOffset(timeZoneName, timeMillis);
        }

        return formatDayName(timeMillis);

    }

    /**
     * Maps the day name of the given time to its display text.
     */
    public static String formatDayName(long timeMillis) {
        // The formatted day is compared with seven decoded names, ignoring case. The first match
        // returns its replacement, and an empty or unmatched result comes back unchanged.
        String day = formatLocalized(timeMillis, DAY_FORMAT);

        if (TextUtils.isEmpty(day))
            return day;

        if (day.equalsIgnoreCase(StringDecoder.decode("")))
            return StringDecoder.decode("");

        if (day.equalsIgnoreCase(StringDecoder.decode("")))
            return StringDecoder.decode("");

        if (day.equalsIgnoreCase(StringDecoder.decode("")))
            return StringDecoder.decode("");

        if (day.equalsIgnoreCase(StringDecoder.decode("")))
            return StringDecoder.decode("");

        if (day.equalsIgnoreCase(StringDecoder.decode("")))
            return StringDecoder.decode("");

        if (day.equalsIgnoreCase(StringDecoder.decode("")))
            return StringDecoder.decode("");

        if (day.equalsIgnoreCase(StringDecoder.decode("")))
            return StringDecoder.decode("");

        return day;
    }

    public static String formatLocalized(long timeMillis, String format) {
        return formatWithLocale(timeMillis, format, true);
    }

    /**
     * A new SimpleDateFormat is built on each call because that class is not thread-safe and must
     * not be shared between threads. useLocale set to false fixes names to English whatever the
     * device language is.
     */
    public static String formatWithLocale(long timeMillis, String format, boolean useLocale) {
        DateFormat fmt = new SimpleDateFormat(format, useLocale ? Locale.getDefault() : Locale.ENGLISH);
        return fmt.format(new Date(timeMillis));
    }

    /**
     * Parses with the default locale and zone. Null or empty input returns 0, and text the pattern
     * cannot parse throws ParseException.
     */
    public static long parseTime(String longDate, String format) throws Exception {
        if (!TextUtils.isEmpty(longDate)) {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Date date = sdf.parse(longDate);
            if (date != null) {
                long dateFormat = date.getTime();
                return dateFormat;
            }
        }
        return 0;
    }

    /**
     * Looks up the zone's hour offset in AccountStore's map and adds the difference from the
     * device's offset. An unknown zone or a missing map returns the time unchanged. Example: a
     * stored 8 against a device offset of 2 gives 6 hours, so 21,600,000 ms is added.
     */
    public static long applyZoneOffset(String timeZoneName, long timeMillis) {
        int timezoneOffsetHours = DeviceInfo.timezoneOffsetHours();
        HashMap<String, Integer> prioritys = AccountStore.getInstance().priorities;
        if(prioritys != null && prioritys.containsKey(timeZoneName)) {
            int city_zone = prioritys.get(timeZoneName);
            int minus = city_zone - timezoneOffsetHours;
            // For hour differences of up to 24 either way, this int product stays in range
            // (86,400,000 ms at most).
            timeMillis += minus * 60 * 60 * 1000;
        }
        return timeMillis;
    }

    // the same pattern formatting under the names the widgets, notifications and cards call
    public static String format(long timeMillis, String format) {
        return formatLocalized(timeMillis, format);
    }

    public static String formatTime(long timeMillis, String format) {
        return formatLocalized(timeMillis, format);
    }

    public static String formatDate(long timeMillis, String format) {
        return formatLocalized(timeMillis, format);
    }

    public static String formatZone(long timeMillis, String format) {
        return formatLocalized(timeMillis, format);
    }

    public static String formatZoned(long timeMillis, String format) {
        return formatLocalized(timeMillis, format);
    }

    public static String formatTimeWithZone(long timeMillis, String format) {
        return formatLocalized(timeMillis, format);
    }

    /**
     * Gives the same result as tomorrowString.
     */
    public static String getDayLabel() {
        return tomorrowString();
    }

    // mode 1 is the default pattern, every other mode the short one
    public static String formatTimeWithZone(long timeMillis, int mode) {
        return AppUtils.formatValue(timeMillis, mode);
    }
}
