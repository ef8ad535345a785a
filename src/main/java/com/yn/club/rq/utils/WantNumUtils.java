/*
 * Returns showId unless it is null, empty or "0", and otherwise id: ("1001", "0") gives "1001",
 * while ("1001", "888") gives "888".
 */
package com.yn.club.rq.utils;

import android.text.TextUtils;

/**
 * The number shown for a user or room: its chosen (pretty) number when it has one, else its id.
 */
public class WantNumUtils {
    public static String getWantNum(String id, String showId) {
        return TextUtils.isEmpty(showId) || "0".equals(showId) ? id : showId;
    }
}
