/*
 * Turns second-based times into the texts the chat and order screens show, and parses a text back
 * into seconds. Each call makes a new SimpleDateFormat with the Chinese locale in the phone's
 * default time zone. getTimeStr and fromToday compare calendar days, not spans of 24 hours.
 */
package com.yn.paopao.tecentim.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts; every time here is in seconds since the epoch, as the server and the IM SDK give it.
 */
public class TimeUtil {

    private TimeUtil() {
    }

    /**
     * As "2019-05-01 18:30"; an empty text for null.
     */
    public static String getSimDateTime(Long seconds) {
        return getDateFromTime(seconds, "yyyy-MM-dd HH:mm");
    }

    public static String getDateFromTime(Long seconds, String pattern) {
        if (seconds == null) {
            return "";
        }
        // Date counts milliseconds, so the seconds are multiplied by 1000, on long.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    /**
     * As "05月01日 18:30".
     */
    public static String getOrderTimeStr(Long seconds) {
        return getDateFromTime(seconds, "MM月dd日 HH:mm");
    }

    /**
     * The time of text in pattern, in seconds as text; "0" when text does not match.
     */
    public static String getStringToDate(String text, String pattern) {
        try {
            // The parsed milliseconds are divided by 1000 and truncated to whole seconds.
            return String.valueOf(new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime() / 1000);
        } catch (ParseException e) {
            return "0";
        }
    }

    /**
     * A chat list time: "18:30" today, "昨天 18:30" yesterday, "05-01" this year, else "2018-05-01".
     */
    public static String getTimeStr(long seconds) {
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(seconds * 1000);
        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        // add rolls over month and year, so on a year's first day yesterday is the last day of the
        // year before.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        // Days are compared by calendar: a time of 23:50 seen at 00:10 the next day gives "昨天
        // 23:50", though only 20 minutes passed.
        if (sameDay(time, today)) {
            return getDateFromTime(seconds, "HH:mm");
        } else if (sameDay(time, yesterday)) {
            return "昨天 " + getDateFromTime(seconds, "HH:mm");
        } else if (time.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return getDateFromTime(seconds, "MM-dd");
        }
        return getDateFromTime(seconds, "yyyy-MM-dd");
    }

    /**
     * How long ago: "刚刚" within a minute, "5分钟前" within an hour, "3小时前" today, then as
     * getTimeStr.
     */
    public static String fromToday(long seconds) {
        // A time in the future gives a negative gap and so "刚刚". The divisions drop the rest: ago
        // 299 gives "4分钟前", and 7300 gives "2小时前" when still the same day.
        long ago = System.currentTimeMillis() / 1000 - seconds;
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(seconds * 1000);
        if (ago < 60) {
            return "刚刚";
        } else if (ago < 3600) {
            return ago / 60 + "分钟前";
        } else if (sameDay(time, Calendar.getInstance())) {
            return ago / 3600 + "小时前";
        }
        return getTimeStr(seconds);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        // Both year and day of year must match, since the day number alone repeats every year.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
