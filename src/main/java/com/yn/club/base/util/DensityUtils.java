/*
 * Converts dp to px and scales sizes from a design draft to the current screen width.
 */
package com.yn.club.base.util;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DensityUtils {
    /**
     * 设计稿宽度（px）
     */
    private static final int DESIGN_WIDTH = 750;

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds positive values to the nearest px: 10dp at density 2.625 gives 26.25 +
        // 0.5, which becomes 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 按设计稿（750px 宽）的尺寸换算成当前屏幕的 px
     */
    public static int getPercentWidth(Context context, int designPx) {
        // Multiplying before dividing keeps integer precision: a 1080px-wide screen with designPx
        // 100 gives 108000 / 750 = 144.
        return getDisplayWidth(context) * designPx / DESIGN_WIDTH;
    }
}
