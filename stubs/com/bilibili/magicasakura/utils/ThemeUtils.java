// Stand-in for MagicaSakura (bilibili theming; not served by any registry here): only what the app calls.
package com.bilibili.magicasakura.utils;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;

public class ThemeUtils {

    /** Theme colour replacement; the application may implement it. */
    public interface switchColor {
        @ColorInt
        int replaceColorById(Context context, @ColorRes int colorId);

        @ColorInt
        int replaceColor(Context context, @ColorInt int color);
    }

    /** The replacement in force: the application's, when it implements {@link switchColor}. */
    private static switchColor switcher(Context context) {
        // Unlike MagicaSakura, where the replacement is registered through setSwitchColor, this
        // stub uses it only when the application context itself implements switchColor.
        Context app = context.getApplicationContext();
        return app instanceof switchColor ? (switchColor) app : null;
    }

    /** The colour of a colour resource after the current theme's replacement. */
    @ColorInt
    public static int getColorById(Context context, @ColorRes int colorId) {
        switchColor s = switcher(context);
        return s != null ? s.replaceColorById(context, colorId) : ContextCompat.getColor(context, colorId);
    }
}
