/*
 * Maps each CJK character to its pinyin initial by encoding it in GB2312 and finding which band of
 * BOUNDS holds the code. Both public methods run initial on each char and differ only in letter
 * case.
 */
package com.yn.club.friendshare.widget;

import java.nio.charset.Charset;

/**
 * Pinyin initials of Chinese text, from the GB2312 code order of the common (level-1) characters,
 * which follows their pinyin. Other characters are kept as they are.
 */
public class PinyinUtils {
    /**
     * BOUNDS[i] is the first code for LETTERS[i] and BOUNDS[i + 1] ends its band, so BOUNDS has
     * one more entry than the 23 letters and BOUNDS[i + 1] is always in range.
     */
    private static final int[] BOUNDS = {45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614, 48119, 49062,
            49324, 49896, 50371, 50614, 50622, 50906, 51387, 51446, 52218, 52698, 52980, 53689, 54481, 55290};
    private static final char[] LETTERS = "abcdefghjklmnopqrstwxyz".toCharArray();
    private static final Charset GB2312 = Charset.forName("GB2312");

    /** Lower-case pinyin initial of each character, e.g. "张三" gives "zs"; other characters in lower case. */
    public static String getPingYin(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            sb.append(Character.toLowerCase(initial(c)));
        }
        return sb.toString();
    }

    /** Upper-case pinyin initial of each character, e.g. "张三" gives "ZS"; other characters as they are. */
    public static String getFirstSpell(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            char i = initial(c);
            sb.append(i == c ? c : Character.toUpperCase(i));
        }
        return sb.toString();
    }

    private static char initial(char c) {
        // Only the CJK unified ideograph block is looked up; everything else, including digits and
        // Latin letters, passes through unchanged.
        if (c < 0x4E00 || c > 0x9FA5) {
            return c;
        }
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        if (bytes.length != 2) {
            return c;
        }
        // The two GB2312 bytes form one big-endian code; for example, a code of 45300 lies in
        // [45253, 45761) and yields 'b'.
        int code = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
        for (int i = 0; i < LETTERS.length; i++) {
            if (code >= BOUNDS[i] && code < BOUNDS[i + 1]) {
                return LETTERS[i];
            }
        }
        // Codes below the first bound, or at or above the last one, keep the character.
        return c;
    }
}
