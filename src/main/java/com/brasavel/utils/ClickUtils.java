/*
 * Tap throttling for UI handlers, with two methods that each keep their own static timestamp, so
 * the two never affect each other.
 */
package com.brasavel.utils;

public class ClickUtils {

    private static long sLastClickTimeMs;
    private static final int CLICK_INTERVAL_MS = 300;

    /**
     * 300ms内不能重复点击
     *
     * @return 是否连续快速点击
     */
    public static boolean isFastClick() {
        long currentTimeMs = System.currentTimeMillis();
        // Only a call judged not fast moves the timestamp, so taps at 0, 250 and 400 ms give
        // false, true, false; a clock reading earlier than the stored time counts as not fast.
        if (currentTimeMs - sLastClickTimeMs <= CLICK_INTERVAL_MS
                && (currentTimeMs >= sLastClickTimeMs)) {
            return true;
        }
        sLastClickTimeMs = currentTimeMs;
        return false;
    }

    /**
     * 自定义连续点击的频率：上一次点击时间
     */
    private static long sLastDoubleClickTimeMs;

    /**
     * 延时多长时间 不可点击
     *
     * @param time
     *         间隔毫秒数，小于0时按2000处理
     */
    public static boolean isFastClick(long time) {
        if (time < 0) {
            time = 2000;
        }
        long currentTimeMs = System.currentTimeMillis();
        // Every call moves the timestamp, so with time 300, taps at 0, 250 and 400 ms give false,
        // true, true, because 400 is only 150 after 250.
        if (((currentTimeMs - sLastDoubleClickTimeMs) >= time)
                && (currentTimeMs >= sLastDoubleClickTimeMs)) {
            sLastDoubleClickTimeMs = currentTimeMs;
            return false;
        }
        sLastDoubleClickTimeMs = currentTimeMs;
        return true;
    }
}
