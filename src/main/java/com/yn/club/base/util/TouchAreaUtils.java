/*
 * Tests whether a screen-coordinate point falls inside a view's on-screen bounds.
 */
package com.yn.club.base.util;

import android.view.View;

public class TouchAreaUtils {

    /**
     * 触摸点是否在view范围内
     *
     * @param view            需要判断是否在view内部点击的view
     * @param downX           触摸点的xy坐标
     * @param downY           触摸点的xy坐标
     * @return
     */
    public static boolean isTouchPointInView(View view, float downX, float downY) {
        if (view == null) {
            return false;
        }

        int[]  location = new int[2];
        // Bounds come from screen position plus measured size, so the point must be in raw screen
        // coordinates; a view at (100, 200) sized 50 by 40 accepts x 100 to 150 and y 200 to 240,
        // edges included.
        view.getLocationOnScreen(location);
        int left   = location[0];
        int top    = location[1];
        int right  = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();

        if (downY >= top && downY <= bottom && downX >= left
                && downX <= right) {
            return true;
        }
        return false;
    }
}
