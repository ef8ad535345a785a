/*
 * Web page screen with its own title bar inside the layout and no presenter. The view owns the
 * WebView. The activity forwards activity results to the view and sends back presses into the page
 * history before closing.
 */
package com.yn.paopao.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.view.IViewSharedWeb;
import com.yn.paopao.activity.view.ViewSharedWeb;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * Web page screen; the page (ConfigH5Model) comes under Constant.KEY_OBJECT and its source id
 * under Constant.KEY_ID.
 */
public class SharedWebActivity extends BaseActivity {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewSharedWeb(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        // No presenter is created; the view works alone.
        return null;
    }

    /**
     * The layout holds its own title bar.
     */
    @Override
    protected View getToolbarView() {
        return null;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_shared_web;
    }

    /**
     * File chooser results go back to the page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first, then the view gets it. The cast needs the
        // installed view to implement IViewSharedWeb.
        super.onActivityResult(requestCode, resultCode, data);
        ((IViewSharedWeb) getBaseView()).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back goes through the page history first.
     */
    @Override
    public void onBackPressed() {
        // Each check guards the next call. With no view or no WebView, back falls through to the
        // normal path. When the page has history, back steps one page and the activity stays open.
        if (getBaseView() != null && ((IViewSharedWeb) getBaseView()).getWebView() != null
                && ((IViewSharedWeb) getBaseView()).getWebView().canGoBack()) {
            ((IViewSharedWeb) getBaseView()).getWebView().goBack();
            return;
        }
        // The activity is left only when the page cannot go further back.
        super.onBackPressed();
    }
}
