/*
 * Bottom sheet that shows one page in a PPWebView, sized to two thirds of the screen height.
 */
package com.yn.club.base.ui.dialog;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.view.ViewGroup;

import com.yn.club.base.ui.widget.PPWebView;

/**
 * 从底部弹出的网页（高度为屏幕的 2/3）
 */
public class WebBottomDialog extends BottomSheetDialog {
    private final PPWebView mWebView;

    public WebBottomDialog(Context context, String url) {
        super(context);
        mWebView = new PPWebView(context);
        // Integer math, e.g. a screen 1920 pixels high gives 1280.
        int height = context.getResources().getDisplayMetrics().heightPixels * 2 / 3;
        setContentView(mWebView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // Loading starts in the constructor, before show.
        mWebView.loadUrl(url);
    }

    public static WebBottomDialog showWebDialog(Context context, String url) {
        WebBottomDialog dialog = new WebBottomDialog(context, url);
        dialog.show();
        return dialog;
    }

    @Override
    public void dismiss() {
        // Stops any page still loading before the dialog goes away.
        mWebView.stopLoading();
        super.dismiss();
    }
}
