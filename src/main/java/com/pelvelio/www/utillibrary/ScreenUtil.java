/*
 * Reads screen sizes in pixels from the context: width through DensityUtils, height from the
 * resources' display metrics, and the status bar height from a system dimension resource.
 */
package com.pelvelio.www.utillibrary;

import android.content.Context;

import com.yn.club.base.util.DensityUtils;

public class ScreenUtil {
    public static int getScreenWidth(Context context) {
        return DensityUtils.getDisplayWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The status bar height in px, or 0 when the system does not say.
     */
    public static int getStatusHeight(Context context) {
        // getIdentifier returns 0 when there is no match, and getDimensionPixelSize would throw on
        // that id, hence the guard.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
