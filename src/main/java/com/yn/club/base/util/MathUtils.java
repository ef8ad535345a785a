/*
 * Static helpers that format counts for display and parse strings into numbers, turning each parse
 * failure into a fallback value instead of an exception.
 */
package com.yn.club.base.util;

/**
 * 对于数字的转换和处理
 *
 */
public class MathUtils {

    /**
     * Negative gives "0". Above 10000 the value is shown in units of 10000 with one decimal and
     * "万", so 12345 gives "1.2万". Otherwise the fraction is cut off, so exactly 10000 stays
     * "10000" and 99.9 gives "99".
     */
    public static String getNumString(float num){
        if (num < 0){
            return "0";
        } else if (num > 10000) {
            return String.format("%.1f",(num/10000))+"万";
        } else {
            return String.valueOf((int)num);
        }
    }

    /**
     * Same thresholds with a "w" suffix, but small values are rounded by %.0f rather than
     * truncated, so 99.6 gives "100".
     */
    public static String getNumStringForW(float num){
        if (num < 0){
            return "0";
        } else if (num > 10000) {
            return String.format("%.1f",(num/10000))+"w";
        } else {
            return String.format("%.0f",num);
        }
    }

    /**
     * 将字符转换成int的时候使用安全操作，不会出问题
     *
     * @return
     */
    public static int toInt(String stringValue, final int defValue) {
        // "12.0" loses its ".0" and parses to 12, while "12.5" or null still fail and give
        // defValue.
        try {
            //去掉末尾的".0"
            if (stringValue.endsWith(".0")) {
                stringValue = stringValue.substring(0, stringValue.length() - 2);
            }
            return Integer.valueOf(stringValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    /**
     * 将字符转换成int的时候使用安全操作，不会出问题
     *
     * @return
     */
    public static int toInt(String stringValue) {
        try {
            return Integer.valueOf(stringValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static float toFloat(String stringValue) {
        try {
            return Float.valueOf(stringValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static float toFloat(String stringValue, final float defValue) {
        try {
            return Float.valueOf(stringValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public static String toString(float floatValue, boolean simplifyStringRepresentation) {
        try {
            if (simplifyStringRepresentation) {
                // Floats outside int range cast to the int limit and compare unequal, so 1e10f
                // falls back to "1.0E10", while 3.0f gives "3".
                int intValue = (int) floatValue;
                if (floatValue == intValue) {
                    return String.valueOf(intValue);
                } else {
                    return String.valueOf(floatValue);
                }
            } else {
                return String.valueOf(floatValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static int[] splitToIntArr(String str, String regex) {
        try {
            // regex is a regular expression. "1,2" split on "," gives [1, 2], but a null str or
            // any piece that is not an integer, such as the empty first piece of ",1", makes the
            // whole result null.
            String[] stringArr = str.split(regex);
            int[] intArr = new int[stringArr.length];
            for (int i = 0; i < stringArr.length; i++) {
                intArr[i] = Integer.valueOf(stringArr[i]);
            }
            return intArr;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
