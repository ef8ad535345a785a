/*
 * Checks whether a string looks like an ID card number, using its format and, for 18-character
 * numbers, its check character.
 */
package com.yn.club.base.util;

import android.text.TextUtils;

/**
 * 格式校验
 */
public class MatchingUtils {
    private static final int[] ID_CARD_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CARD_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 身份证号：15 位数字，或 18 位（前 17 位数字，末位为校验码，X 不分大小写）
     */
    public static boolean isIDCard(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            return false;
        }
        // A 15-digit number passes on format alone, with no checksum.
        if (idCard.matches("\\d{15}")) {
            return true;
        }
        // In Java regex, \d matches only ASCII 0-9, so every charAt(i) - '0' below is 0 to 9.
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        // The weighted sum of the first 17 digits mod 11 selects the expected last character. For
        // example, 1 followed by sixteen 0s gives sum 7, index 7, and the expected character '5'.
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_CARD_WEIGHTS[i];
        }
        // toUpperCase lets a lowercase x match 'X'.
        return Character.toUpperCase(idCard.charAt(17)) == ID_CARD_CHECK_CODES[sum % 11];
    }
}
