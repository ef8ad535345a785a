/*
 * Colours the status bar on API 23+ windows. It requests dark status icons when isBrightColor is
 * set, then clears the content frame's foreground.
 */
package com.yn.club.base.compent.statusBar;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

@RequiresApi(api = Build.VERSION_CODES.M)
class StatusBarMImpl implements IStatusBar {

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void setStatusBarColor(Window window, boolean isBrightColor, @ColorInt int statusColor) {
        if (isBrightColor) {
            View decorView =  window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // The light-status-bar flag is only OR'd in; a later call with false does not remove
            // it.
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(systemUiVisibility);
        }
        // Clearing translucency and enabling bar backgrounds is what lets setStatusBarColor take
        // effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);

        // View.setForeground needs API 23, matching this class's minimum; the content view may be
        // absent, hence the null check.
        View mContentChild = window.findViewById(Window.ID_ANDROID_CONTENT);
        if (mContentChild != null ) {
            mContentChild.setForeground(null);
        }
    }
}
