/*
 * Turns second and millisecond durations into zero-padded mm:ss text, and a past Unix timestamp in
 * seconds into relative Chinese labels or a yyyy-MM-dd date. The millisecond paths share one
 * static formatter fixed to UTC.
 */
package com.yn.club.base.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeFormatUtil {

    /**
     * The static block sets this to UTC so a millisecond count formats as elapsed time; mm is
     * minute-of-hour, so 3,725,000 ms gives 02:05.
     */
    private static SimpleDateFormat msFormat = new SimpleDateFormat("mm:ss");

    static {
        msFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public static String formatMinuteBySeconde(int seconde) {

        // Minutes are not capped at 59: 125 gives 02:05 and 6000 gives 100:00.
        int mi = seconde / 60;
        int sec = seconde % 60;
        String str_mi = mi < 10 ? "0" + mi : String.valueOf(mi);
        String str_sec = sec < 10 ? "0" + sec : String.valueOf(sec);
        return String.format("%s:%s", str_mi, str_sec);
    }

    /**
     * @param time 时间戳，单位是秒
     */
    public static String formatTimeForGangUp(long time) {

        long currentTime = Calendar.getInstance().getTimeInMillis() / 1000L;
        // Future timestamps and ages under 60 s fall through to the just-now label; an age of 7200
        // s gives 2 hours, and from 2678400 s (31 days) on the date is shown in the default time
        // zone.
        if (currentTime >= time) {
            long showTime = currentTime - time;
            if (showTime >= 60L) {
                if (showTime < 3600L) {
                    return showTime / 60L + "分钟前";
                } else if (showTime < 86400L) {
                    return showTime / 3600L + "小时前";
                } else if (showTime < 2678400L) {
                    return showTime / 86400L + "天前";
                } else {
                    return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time * 1000L));
                }
            }
        }
        return "刚刚";

    }

    public static String timeParse(long duration) {
        String time = "";
        // Above one second the shared formatter is used; at 1000 ms or less the manual branch
        // rounds to whole seconds, so 600 gives 00:01.
        if (duration > 1000) {
            time = timeParseMinute(duration);
        } else {
            long minute = duration / 60000;
            long seconds = Math.round((duration % 60000) / 1000f);
            if (minute < 10) {
                time += "0";
            }
            time += minute + ":";

            if (seconds < 10) {
                time += "0";
            }
            time += seconds;
        }
        return time;
    }

    public static String timeParseMinute(long duration) {
        String time = "0:00";
        try {
            time = msFormat.format(duration);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }
}
