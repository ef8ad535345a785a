/*
 * Adds sp-to-px conversion and window width in pixels to the inherited density helpers.
 */
package com.pelvelio.www.utillibrary;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.yn.club.base.util.DensityUtils;

/**
 * The app's size conversions (dp2px...) under the name the older code uses, plus sp and window
 * sizes.
 */
public class DensityUtil extends DensityUtils {
    public static int sp2px(Context context, float sp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: for example,
        // 13sp at a scaled density of 2.75 gives 35.75 + 0.5 = 36.25, which becomes 36.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * The width in px of the activity's window.
     */
    public static int getWindowWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
