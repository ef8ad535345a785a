/*
 * Reads the saved theme number from the private preferences file named by SPManager.FILE_NAME.
 */
package com.yn.club.base.util;

import android.content.Context;

import com.yn.club.base.manager.SPManager;

/**
 * 主题：1 默认，2 dark，3 white；保存在 SPManager 的文件中
 */
public class ThemeHelper {
    public static final int THEME_DEFAULT = 1;
    public static final int THEME_DARK = 2;
    public static final int THEME_WHITE = 3;
    private static final String KEY_THEME = "current_theme";

    public static int getTheme(Context context) {
        // When the key is absent, THEME_DEFAULT is returned, so nothing saved counts as the
        // default theme.
        return context.getSharedPreferences(SPManager.FILE_NAME, Context.MODE_PRIVATE).getInt(KEY_THEME, THEME_DEFAULT);
    }

    public static boolean isDefaultTheme(Context context) {
        return getTheme(context) == THEME_DEFAULT;
    }
}
