/*
 * One static helper that turns a seconds value held as text into formatted date text, with empty
 * text standing for any missing or unreadable input.
 */
package com.yn.club.groupchatroom.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text helpers for the game records.
 */
public class DateUtil {

    /**
     * Formats a Unix time in seconds; a null or empty format gives "yyyy-MM-dd HH:mm:ss", and a
     * value that is not a number gives "".
     */
    public static String timeStamp2Date(String seconds, String format) {
        // The literal text "null" is handled like a missing value, so a value printed from a null
        // object also gives empty text.
        if (seconds == null || seconds.isEmpty() || "null".equals(seconds)) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        try {
            // Seconds are multiplied by 1000 because Date takes milliseconds, e.g. "90" becomes
            // 90000 ms. A new formatter per call means no formatter is shared between threads. An
            // invalid pattern is not caught here and throws IllegalArgumentException.
            return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(Long.parseLong(seconds) * 1000L));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
