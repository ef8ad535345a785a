/*
 * Colours the status bar on API 21+ windows. When the flag is set, the layout extends under the
 * bar; when it is not, plain white is replaced by a light grey.
 */
package com.yn.club.base.compent.statusBar;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
class StatusBarLollipopImpl implements IStatusBar {

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setStatusBarColor(Window window, boolean isBrightColor, @ColorInt int statusColor) {
        if (isBrightColor) {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // These flags let content lay out behind the status bar; they are only added, never
            // cleared, here.
            systemUiVisibility |= (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            decorView.setSystemUiVisibility(systemUiVisibility);
        }
        // The bar colour set below only shows when translucent status is off and the window draws
        // system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Example: statusColor Color.WHITE with isBrightColor false becomes #E0E0E0, while white
        // with the flag set stays white.
        if (!isBrightColor && statusColor == Color.WHITE){
            statusColor = Color.parseColor("#E0E0E0");
        }
        window.setStatusBarColor(statusColor);
    }
}
