/*
 * Wraps one Dialog in the given theme whose content is a layout inflated once in the constructor.
 * Callers fill that layout or wire its clicks through getView. showBottomView then pins the window
 * to the bottom edge before showing, and dismissBottomView hides it. The same dialog and view are
 * reused across every show and dismiss.
 */
package com.yn.club.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A layout shown as a full-width dialog at the bottom of the screen, in the given dialog style.
 */
public class BottomView {
    private final Dialog mDialog;
    private final View mView;

    public BottomView(Context context, int theme, int layoutRes) {
        mDialog = new Dialog(context, theme);
        mView = View.inflate(context, layoutRes, null);
        mDialog.setContentView(mView);
    }

    public View getView() {
        return mView;
    }

    /**
     * @param canceledOnTouchOutside whether a touch outside closes it
     */
    public void showBottomView(boolean canceledOnTouchOutside) {
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = mDialog.getWindow();
        // getWindow may return null; the dialog then still shows, but with the theme's own gravity
        // and size.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        mDialog.show();
    }

    public void dismissBottomView() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
