/*
 * Converts between epoch milliseconds, dates and formatted text, and formats durations as minutes
 * and seconds. Every parse or format goes through format(), which builds a new SimpleDateFormat in
 * the default locale on each call, so no formatter instance is shared between threads.
 */
package com.pelvelio.www.utillibrary;

import com.yn.club.base.util.TimeFormatUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern == null ? DEFAULT_PATTERN : pattern, Locale.getDefault());
    }

    /**
     * A duration in milliseconds as mm:ss.
     */
    public static String getTime(long millis) {
        // Integer division drops the sub-second part: 61999 ms becomes 61 s before formatting.
        return getTimeInMinute((int) (millis / 1000));
    }

    /**
     * A duration in seconds as mm:ss (minutes go past 59).
     */
    public static String getTimeInMinute(int seconds) {
        return TimeFormatUtil.formatMinuteBySeconde(seconds);
    }

    /**
     * The current time in the pattern (null: yyyy-MM-dd HH:mm:ss).
     */
    public static String getDataTime(String pattern) {
        return format(pattern).format(new Date());
    }

    /**
     * The milliseconds of a time written in the pattern (null: yyyy-MM-dd HH:mm:ss), as text; "0"
     * when it does not parse.
     */
    public static String getTimeTag(String time, String pattern) {
        try {
            // Parsing uses the default time zone, and the result is the decimal text of the epoch
            // milliseconds.
            return String.valueOf(format(pattern).parse(time).getTime());
        } catch (ParseException | NullPointerException e) {
            return "0";
        }
    }

    /**
     * Milliseconds given as text, written in the pattern (null: yyyy-MM-dd HH:mm:ss).
     */
    public static String getStrTime(String millis, String pattern) {
        // Long.parseLong throws NumberFormatException on text that is not a whole number; nothing
        // here catches it.
        return format(pattern).format(new Date(Long.parseLong(millis)));
    }

    /**
     * Whether a time written as yyyy-MM-dd... falls on today.
     */
    public static boolean isToday(String time) {
        // A prefix check: the input must begin with today's date written yyyy-MM-dd in the default
        // zone, so text in any other layout is never today.
        return time != null && time.startsWith(format("yyyy-MM-dd").format(new Date()));
    }
}
