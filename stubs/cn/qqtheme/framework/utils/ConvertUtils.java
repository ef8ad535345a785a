// Stand-in for AndroidPicker / WheelPicker (qqtheme; not served by any registry here): only what the app calls.
package cn.qqtheme.framework.utils;

import android.content.Context;

public class ConvertUtils {
    /** Device-independent pixels to pixels. */
    public static int toPx(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
