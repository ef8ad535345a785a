// Stand-in for AndroidPicker / WheelPicker (qqtheme; not served by any registry here): only what the app calls.
package cn.qqtheme.framework.utils;

import java.util.Calendar;

public class DateUtils {
    /** Whether the time (ms since the epoch) falls on today's date in the default time zone. */
    public static boolean isToday(long millis) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
