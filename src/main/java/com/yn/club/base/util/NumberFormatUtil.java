package com.yn.club.base.util;

import java.text.DecimalFormat;

/**
 * Describe:
 * 格式化工具类
 */

public class NumberFormatUtil {

    /**
     * 格式化double类型的数<br>
     * 小数点后没有0
     *
     * @param value
     * @return
     */
    public static String doubleToString(double value) {
        // At most two decimals with trailing zeros dropped, e.g. 1.50 gives "1.5" and 2.0 gives
        // "2".
        DecimalFormat format = new DecimalFormat("0.##");
        return format.format(value);
    }
}
