/*
 * Formats Unix timestamps given in seconds, which are multiplied by 1000 for Calendar, in the
 * device's default time zone; Calendar.MONTH counts from 0, so the year form adds one.
 */
package com.yn.club.soundquality.util;

import java.util.Calendar;

/**
 * 时间工具
 */

public class TimeUtils {
    public static String getDayTime(long seconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(seconds * 1000l);
        // Hours from 12 on get the afternoon prefix with 12 subtracted, e.g. 15:30 gives "下午
        // 3:30"; earlier hours keep the morning prefix.
        return  calendar.get(Calendar.HOUR_OF_DAY) >= 12 ?
                "下午 "+ (calendar.get(Calendar.HOUR_OF_DAY) - 12) +":"+calendar.get(Calendar.MINUTE):
                "上午 " +  calendar.get(Calendar.HOUR_OF_DAY) +":"+calendar.get(Calendar.MINUTE);
    }

    public static String getYearTime(long seconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(seconds * 1000l);
        return calendar.get(Calendar.YEAR) +"/"+ (calendar.get(Calendar.MONTH) + 1) +"/"+ calendar.get(Calendar.DAY_OF_MONTH);
    }
}
