/*
 * Package-private contract for colouring a window's status bar and choosing its content mode.
 */
package com.yn.club.base.compent.statusBar;

import android.support.annotation.ColorInt;
import android.view.Window;

interface IStatusBar {
    public void setStatusBarColor(Window window, boolean darkFont, @ColorInt int color);
}
