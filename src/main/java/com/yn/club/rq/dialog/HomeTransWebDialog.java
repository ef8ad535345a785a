/*
 * Shows a full-screen, bottom-anchored dialog that holds a PPWebView with a transparent background
 * and loads one URL into it. Callers create and show the dialog through the static show method,
 * then pass a URL to the public loadUrl. That method stores the URL in a ConfigH5Model and posts
 * the actual load after Constant.TIME_DELAY. The web view is built in onViewCreated and placed in
 * the layout's container. The delayed load reads that webView field, so it only takes effect once
 * the view exists. The web view's mini back action dismisses the dialog, and onDestroy destroys
 * the web view.
 */
package com.yn.club.rq.dialog;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.yn.club.R;
import com.yn.club.base.config.Constant;
import com.yn.club.base.ui.widget.PPWebView;
import com.yn.paopao.model.config.ConfigH5Model;

public class HomeTransWebDialog extends DialogFragment {
    /**
     * Gates the progress bar in both clients; while it is false, each page start hides the bar and
     * progress updates leave it untouched.
     */
    private boolean mShowProgress = false;
    /**WebView控件*/
    protected PPWebView webView;
    /**url参数*/
    private ConfigH5Model model;

    /**
     * Builds a fresh model on each non-null call, so a later URL replaces an earlier one; a null
     * URL is ignored and nothing is loaded.
     */
    public void loadUrl(String URL) {
        if (URL != null) {
            model = new ConfigH5Model();
            model.setUrl(URL);
            loadUrl();
        }
    }


    /**
     * Shows with a null tag; the show transaction commits later, so onViewCreated has usually not
     * run when this returns, and a loadUrl call on the result depends on the delayed post.
     */
    public static HomeTransWebDialog show(FragmentManager fragmentManager){
        HomeTransWebDialog dialog = new HomeTransWebDialog();
        dialog.show(fragmentManager,null);
        return dialog;
    }

    @Override
    public void onDestroy() {
        // Destroys the web view before the fragment's own teardown; the null check covers a dialog
        // whose view was never created.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so sizing is applied here; MATCH_PARENT on both
        // axes plus a null background lets the page cover the screen with no dialog frame.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();//获取dialog
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setBackgroundDrawable(null);
        getDialog().getWindow().setAttributes(params);
        getDialog().setCancelable(false);
        setCancelable(true);

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_shared_web_trans_dialog, null, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    /**
     * 初始化布局
     */
    private void initView(View view) {
        FrameLayout web_view_container = (FrameLayout) view.findViewById(R.id.webview_container);
        // The web view is created in code and added at index 0 after the container is cleared, so
        // any earlier child is dropped each time the view is built.
        webView = new PPWebView(getContext());
        webView.setListener(new PPWebView.PPWebViewListener() {
            @Override
            public void miniGoBack() {
                // Allowing state loss lets the dismissal go through even after the host has saved
                // its state.
                dismissAllowingStateLoss();
            }
        });
        webView.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (mShowProgress) {
                    // Progress is reset to zero on each new page so the bar does not start from
                    // the previous page's value.
                    webView.getProgressBar().setProgress(0);
                    webView.getProgressBar().setVisibility(View.VISIBLE);
                } else {
                    webView.getProgressBar().setVisibility(View.GONE);
                }
                super.onPageStarted(view, url, favicon);
            }


        });
        webView.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mShowProgress) {
                    webView.getProgressBar().setProgress(newProgress);
                    // The bar is hidden once loading reports 100 or more.
                    if (newProgress >= 100) {
                        webView.getProgressBar().setVisibility(View.GONE);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, android.webkit.JsResult result) {
                // Confirming the JsResult and returning true means the alert is swallowed and
                // no dialog is shown.
                result.confirm();
                return true;
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {

                return true;
            }
        });
        web_view_container.removeAllViews();
        web_view_container.addView(webView,0);

    }

    private void loadUrl() {
        // The Handler binds to the calling thread's looper, so this must run on a thread with a
        // looper, normally the main thread; if webView is still null when the delay ends, the URL
        // is not loaded.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (webView != null) {
                    webView.loadUrl(model.getUrl());
                }
            }
        }, Constant.TIME_DELAY);
    }
}
